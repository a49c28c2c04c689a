package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolEpsilon;

public abstract class ObjectTypeLeaf {
    public static final OnNgpPlayerNotFoundError2 Companion = new OnNgpPlayerNotFoundError2(null);

    /**
     * Mask 6 replaces both null arguments with defaults.
     */
    public static final ObjectType type = new ObjectType(StringPoolEpsilon.decodeName(13581), null, null, 6, null);
}
