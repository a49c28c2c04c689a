package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogNu;

public abstract class ObjectTypeExtraAlt {
    public static final ObjectTypeExtraAltCompanion Companion = new ObjectTypeExtraAltCompanion(null);

    /**
     * Mask 6 keeps key fields and interfaces at their defaults, and the nulls are ignored.
     */
    public static final ObjectType type = new ObjectType(StringCatalogNu.decodeUnionName(11476), null, null, 6, null);
}
