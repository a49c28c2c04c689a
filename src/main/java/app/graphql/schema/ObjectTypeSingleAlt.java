package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable4;

public abstract class ObjectTypeSingleAlt {
    public static final ObjectTypeSingleAltCompanion Companion = new ObjectTypeSingleAltCompanion(null);

    /**
     * Mask 6 gives key fields and interfaces their defaults, so the nulls passed are ignored.
     */
    public static final ObjectType type = new ObjectType(StringTable4.decodeName(8154), null, null, 6, null);
}
