/*
 * Defines an Apollo GraphQL object type with no key fields. It implements PlainInterfaceTypeAlt,
 * InterfaceTypeAuxiliary and IdentifiableInterface in that order, matching ObjectTypeJ32's
 * interface list.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogNu;
import java.util.Collections;

public abstract class ObjectTypeJ42 {
    public static final MovieObjectType Companion = MovieObjectType.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogNu.decodeChunk6(12845), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), InterfaceTypeAuxiliary.Companion.getType(), IdentifiableInterface.Companion.getType()}));
}
