package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolIota;

public abstract class ObjectTypeI9 {
    public static final ImageObjectType Companion = new ImageObjectType(null);
    /**
     * Plain object type; the two nulls are placeholders replaced by the constructor's defaults.
     */
    public static final ObjectType type = new ObjectType(StringPoolIota.decodeChunk5(9290), null, null, 6, null);
}
