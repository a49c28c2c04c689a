package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogZeta;

public abstract class ObjectTypeI62 {
    public static final ObjectTypeI62Companion Companion = new ObjectTypeI62Companion(null);
    /**
     * No interfaces or key fields: mask 6 defaults both constructor parameters.
     */
    public static final ObjectType type = new ObjectType(StringCatalogZeta.decodeChunk5(11484), null, null, 6, null);
}
