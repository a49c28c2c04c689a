package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;

public abstract class ListedObjectTypeSeventeen {
    public static final ListedObjectTypeSeventeenHolder Companion = new ListedObjectTypeSeventeenHolder(null);
    /**
     * Implements InterfaceTypeTwo, and mask 2 defaults keyFields only.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogGamma.decodeName(13419), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
