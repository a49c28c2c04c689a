package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable6;

/**
 * Object type built once when the class loads and shared by every caller.
 */
public abstract class LinkedObjectType {
    public static final LinkedObjectTypeCompanion Companion = new LinkedObjectTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable6.decodeValue(7509), null, null, 6, null);
}
