/*
 * Declares a GraphQL object type as an Apollo ObjectType with a looked-up name, no key fields and
 * three implemented interfaces, taken in order from PlainInterfaceTypeAlt, InterfaceTypeAuxiliary
 * and IdentifiableInterface through their Companion.getType().
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable4;
import java.util.Collections;

public abstract class ObjectTypeWithThreeInterfaces2 {
    public static final ObjectTypeWithThreeInterfaces2Companion Companion = ObjectTypeWithThreeInterfaces2Companion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable4.decodeLabel(12841), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), InterfaceTypeAuxiliary.Companion.getType(), IdentifiableInterface.Companion.getType()}));
}
