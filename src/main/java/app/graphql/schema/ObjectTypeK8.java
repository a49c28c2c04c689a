package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable2;

public abstract class ObjectTypeK8 {
    public static final ObjectTypeK8Companion Companion = new ObjectTypeK8Companion(null);
    /**
     * Both the keyFields and implements parameters take defaults, per mask 6.
     */
    public static final ObjectType type = new ObjectType(StringTable2.decodeChunk1(13229), null, null, 6, null);
}
