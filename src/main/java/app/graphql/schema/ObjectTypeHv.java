package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;

public abstract class ObjectTypeHv {
    public static final ObjectTypeHvCompanion Companion = new ObjectTypeHvCompanion(null);
    /**
     * Implements one interface; mask 2 defaults keyFields only, so the list argument is used.
     */
    public static final ObjectType type = new ObjectType(StringPoolEta.decodeChunk5(12816), null, CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()), 2, null);
}
