package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogMu;

public abstract class PlainObjectTypeNine {
    public static final PinotSimpleType Companion = new PinotSimpleType(null);
    /**
     * Mask 6 (2 + 4) defaults keyFields and implements.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogMu.decodeValue(13420), null, null, 6, null);
}
