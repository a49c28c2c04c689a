package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;

public abstract class PlainObjectTypeThirteen {
    public static final PinotEmptyType Companion = new PinotEmptyType(null);
    /**
     * Only the name is passed, and mask 6 defaults the rest.
     */
    public static final ObjectType objectType = new ObjectType(StringPoolGamma.decodeLabel(13373), null, null, 6, null);
}
