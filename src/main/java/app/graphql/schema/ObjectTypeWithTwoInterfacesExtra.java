/*
 * Declares a GraphQL object type as one Apollo ObjectType constant with a name from a key lookup,
 * no key fields, and two interfaces from PlainInterfaceTypeSecond and InterfaceTypeBase2
 * Companions, in order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogZeta;
import java.util.Collections;

public abstract class ObjectTypeWithTwoInterfacesExtra {
    public static final ObjectTypeWithTwoInterfacesExtraCompanion Companion = ObjectTypeWithTwoInterfacesExtraCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogZeta.resolveKey(11618), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeSecond.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
