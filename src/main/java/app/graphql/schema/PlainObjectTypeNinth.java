package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogAlpha;

public abstract class PlainObjectTypeNinth {
    public static final PlainObjectTypeNinthCompanion Companion = new PlainObjectTypeNinthCompanion(null);
    /**
     * Mask 6 (binary 110): no key fields, no interfaces.
     */
    public static final ObjectType type = new ObjectType(StringCatalogAlpha.resolveKey(7508), null, null, 6, null);
}
