package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable3;

/**
 * Object type built once when the class loads and shared by every caller.
 */
public abstract class ScopedObjectType {
    public static final ScopedObjectTypeCompanion Companion = new ScopedObjectTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable3.decodeTitle(7772), null, null, 6, null);
}
