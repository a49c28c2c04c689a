package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable8;

public abstract class ObjectTypeI8 {
    public static final ObjectTypeI8Companion Companion = new ObjectTypeI8Companion(null);
    /**
     * Both optional arguments are defaulted (mask 6 sets the bits for keyFields and implements).
     */
    public static final ObjectType type = new ObjectType(StringTable8.decodeChunk2(13205), null, null, 6, null);
}
