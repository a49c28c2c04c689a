package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogNu;

public abstract class PlainObjectTypeEleventh {
    public static final ObjectTypeHolder22 Companion = new ObjectTypeHolder22(null);
    /**
     * 6 is binary 110, so keyFields and implements default.
     */
    public static final ObjectType type = new ObjectType(StringCatalogNu.getString(13116), null, null, 6, null);
}
