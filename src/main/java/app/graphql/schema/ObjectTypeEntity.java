package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogMu;

public abstract class ObjectTypeEntity {
    public static final ObjectTypeEntityCompanion Companion = new ObjectTypeEntityCompanion(null);

    /**
     * Mask 6 means the key fields and interfaces take their defaults.
     */
    public static final ObjectType type = new ObjectType(StringCatalogMu.resolveKey(12657), null, null, 6, null);
}
