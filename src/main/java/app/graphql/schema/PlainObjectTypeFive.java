package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable5;

public abstract class PlainObjectTypeFive {
    public static final Rating Companion = new Rating(null);
    /**
     * Mask 6 means only the name is passed, and the other arguments default.
     */
    public static final ObjectType objectType = new ObjectType(StringTable5.decodeValue(13358), null, null, 6, null);
}
