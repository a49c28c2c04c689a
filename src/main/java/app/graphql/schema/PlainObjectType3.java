package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable2;

public abstract class PlainObjectType3 {
    public static final PlainObjectType3Companion Companion = new PlainObjectType3Companion(null);

    /**
     * Mask 6 leaves key fields and interfaces at their defaults, so the nulls are ignored.
     */
    public static final ObjectType type = new ObjectType(StringTable2.decodeName(13483), null, null, 6, null);
}
