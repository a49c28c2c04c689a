/*
 * Defines one GraphQL object type as a constant built at class load, named from
 * StringCatalogEpsilon, with no key fields and one interface, InterfaceTypeTwo.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;
import java.util.Collections;

public abstract class ListedObjectTypeThirteen {
    public static final ListedObjectTypeThirteenHolder Companion = ListedObjectTypeThirteenHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringCatalogEpsilon.resolveKey(13406), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
