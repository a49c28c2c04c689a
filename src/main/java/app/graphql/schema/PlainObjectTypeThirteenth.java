package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable8;

public abstract class PlainObjectTypeThirteenth {
    public static final PlainObjectTypeThirteenthCompanion Companion = new PlainObjectTypeThirteenthCompanion(null);
    /**
     * Mask 6 (binary 110) defaults both keyFields and implements.
     */
    public static final ObjectType type = new ObjectType(StringTable8.readString(13126), null, null, 6, null);
}
