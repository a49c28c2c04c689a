package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolDelta;

/**
 * Object type built once when the class loads and shared by every caller.
 */
public abstract class ExtendedObjectType {
    public static final ExtendedObjectTypeCompanion Companion = new ExtendedObjectTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringPoolDelta.decodeValue(13470), null, null, 6, null);
}
