package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolBeta;

public abstract class ObjectTypeJi {
    public static final ObjectTypeJiCompanion Companion = new ObjectTypeJiCompanion(null);
    /**
     * Neither key fields nor interfaces are given: mask 6 selects both defaults.
     */
    public static final ObjectType type = new ObjectType(StringPoolBeta.decodeChunk2(13214), null, null, 6, null);
}
