package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;

public abstract class ListedObjectTypeThirteen {
    public static final ListedObjectTypeThirteenHolder Companion = new ListedObjectTypeThirteenHolder(null);
    /**
     * Implements InterfaceTypeTwo alone. The name lookup runs once, at class initialization.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogEpsilon.resolveKey(13406), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
