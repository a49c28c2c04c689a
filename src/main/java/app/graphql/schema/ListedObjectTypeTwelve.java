package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogIota;

public abstract class ListedObjectTypeTwelve {
    public static final ListedObjectTypeTwelveHolder Companion = new ListedObjectTypeTwelveHolder(null);
    /**
     * Single-element implements list. Mask 2 defaults keyFields, not implements.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogIota.decodeText(12824), null, CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()), 2, null);
}
