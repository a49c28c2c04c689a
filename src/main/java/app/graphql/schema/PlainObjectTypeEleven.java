package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable8;

public abstract class PlainObjectTypeEleven {
    public static final PlainObjectTypeElevenHolder Companion = new PlainObjectTypeElevenHolder(null);
    /**
     * Mask 6 leaves keyFields and implements at their defaults.
     */
    public static final ObjectType objectType = new ObjectType(StringTable8.decodeKey(8153), null, null, 6, null);
}
