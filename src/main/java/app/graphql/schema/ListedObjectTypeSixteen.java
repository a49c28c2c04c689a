package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogMu;

public abstract class ListedObjectTypeSixteen {
    public static final PinotStandardType Companion = new PinotStandardType(null);
    /**
     * Implements IdentifiableInterface only. Mask 2 defaults keyFields, so implements is this
     * list.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogMu.decodeLabel(12916), null, CollectionsKt.listOf(IdentifiableInterface.Companion.getType()), 2, null);
}
