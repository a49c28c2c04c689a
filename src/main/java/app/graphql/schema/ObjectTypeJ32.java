/*
 * Defines an Apollo GraphQL object type with no key fields. It implements PlainInterfaceTypeAlt,
 * InterfaceTypeAuxiliary and IdentifiableInterface in that order, the same list and order that
 * ObjectTypeJ42 declares.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class ObjectTypeJ32 {
    public static final ObjectTypeJ32Companion Companion = ObjectTypeJ32Companion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable6.decodeChunk1(12832), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), InterfaceTypeAuxiliary.Companion.getType(), IdentifiableInterface.Companion.getType()}));
}
