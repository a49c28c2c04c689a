package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolAlpha;

public abstract class PlainObjectTypeSixteenth {
    public static final PlainObjectTypeSixteenthCompanion Companion = new PlainObjectTypeSixteenthCompanion(null);
    /**
     * Mask 6 (binary 110) defaults keyFields and implements.
     */
    public static final ObjectType type = new ObjectType(StringPoolAlpha.resolveString(13256), null, null, 6, null);
}
