package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable3;

public abstract class PlainObjectTypeSix {
    public static final PlainObjectTypeSixHolder Companion = new PlainObjectTypeSixHolder(null);
    /**
     * Only the name is supplied, and mask 6 defaults keyFields and implements.
     */
    public static final ObjectType objectType = new ObjectType(StringTable3.decodeKey(7771), null, null, 6, null);
}
