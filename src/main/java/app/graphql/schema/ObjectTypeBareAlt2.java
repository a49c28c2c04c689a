package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogBeta;

public abstract class ObjectTypeBareAlt2 {
    public static final ObjectTypeBareAlt2Companion Companion = new ObjectTypeBareAlt2Companion(null);

    /**
     * Mask 6 keeps key fields and interfaces at their defaults, whatever the nulls suggest.
     */
    public static final ObjectType type = new ObjectType(StringCatalogBeta.decodeName(7424), null, null, 6, null);
}
