package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable10;

public abstract class PlainObjectTypeFour {
    public static final PlainObjectTypeFourHolder Companion = new PlainObjectTypeFourHolder(null);
    /**
     * No interfaces are listed, because mask 6 covers both keyFields and implements.
     */
    public static final ObjectType objectType = new ObjectType(StringTable10.decodeValue(13354), null, null, 6, null);
}
