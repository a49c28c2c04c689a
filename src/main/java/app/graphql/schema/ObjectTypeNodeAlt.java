package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable6;

public abstract class ObjectTypeNodeAlt {
    public static final ObjectTypeNodeAltCompanion Companion = new ObjectTypeNodeAltCompanion(null);

    /**
     * Mask 6 means the null key fields and interfaces take defaults.
     */
    public static final ObjectType type = new ObjectType(StringTable6.decodeUnionName(13562), null, null, 6, null);
}
