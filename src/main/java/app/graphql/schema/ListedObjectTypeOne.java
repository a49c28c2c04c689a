package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogDelta;

public abstract class ListedObjectTypeOne {
    public static final ListedObjectTypeOneHolder Companion = new ListedObjectTypeOneHolder(null);
    /**
     * Mask 2 leaves only keyFields at its default, and implements is this one-interface list.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogDelta.decodeName(8524), null, CollectionsKt.listOf(SharedInterfaceType.Companion.getType()), 2, null);
}
