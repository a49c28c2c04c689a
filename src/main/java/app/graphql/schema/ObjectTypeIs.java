package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogBeta;

public abstract class ObjectTypeIs {
    public static final ObjectTypeIsCompanion Companion = new ObjectTypeIsCompanion(null);
    /**
     * Implements InterfaceTypeBase2 only; the 2 marks keyFields for its default, and that null is
     * ignored.
     */
    public static final ObjectType type = new ObjectType(StringCatalogBeta.decodeChunk4(12802), null, CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()), 2, null);
}
