package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable9;

public abstract class PlainObjectTypeTwelfth {
    public static final PlainObjectTypeTwelfthCompanion Companion = new PlainObjectTypeTwelfthCompanion(null);
    /**
     * Mask 6 (binary 110) defaults keyFields and implements.
     */
    public static final ObjectType type = new ObjectType(StringTable9.decodeString(12860), null, null, 6, null);
}
