package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogBeta;

public abstract class PlainObjectTypeFourth {
    public static final ObjectTypeHolder17 Companion = new ObjectTypeHolder17(null);
    /**
     * Mask 6 (binary 110): defaults for keyFields and implements.
     */
    public static final ObjectType type = new ObjectType(StringCatalogBeta.readString(7426), null, null, 6, null);
}
