package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogGamma;

public abstract class ObjectTypeJv {
    public static final ObjectTypeJvCompanion Companion = new ObjectTypeJvCompanion(null);
    /**
     * Mask 6 defaults keyFields and implements; the null placeholders carry no value.
     */
    public static final ObjectType type = new ObjectType(StringCatalogGamma.decodeChunk3(12817), null, null, 6, null);
}
