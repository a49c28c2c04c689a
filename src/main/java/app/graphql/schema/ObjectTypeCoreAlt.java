package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogMu;

public abstract class ObjectTypeCoreAlt {
    public static final ObjectTypeCoreAltCompanion Companion = new ObjectTypeCoreAltCompanion(null);

    /**
     * Mask 6 means the null key fields and interfaces take defaults.
     */
    public static final ObjectType type = new ObjectType(StringCatalogMu.decodeLabel(12654), null, null, 6, null);
}
