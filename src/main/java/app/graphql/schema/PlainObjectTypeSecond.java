package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolAlpha;

public abstract class PlainObjectTypeSecond {
    public static final PlainObjectTypeSecondCompanion Companion = new PlainObjectTypeSecondCompanion(null);
    /**
     * Mask 6 (binary 110): keyFields and implements keep their defaults.
     */
    public static final ObjectType type = new ObjectType(StringPoolAlpha.lookupString(12929), null, null, 6, null);
}
