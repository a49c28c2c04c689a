package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable12;

public abstract class ObjectTypeK12 {
    public static final ArtworkObjectTypeHolder Companion = new ArtworkObjectTypeHolder(null);
    /**
     * No interfaces or key fields are given; mask 6 defaults both.
     */
    public static final ObjectType type = new ObjectType(StringTable12.decodeChunk1(12831), null, null, 6, null);
}
