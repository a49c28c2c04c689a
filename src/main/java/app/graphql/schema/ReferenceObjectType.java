package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable5;

/**
 * Object type built once when the class loads and shared by every caller.
 */
public abstract class ReferenceObjectType {
    public static final ReferenceObjectTypeCompanion Companion = new ReferenceObjectTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable5.decodeTitle(13482), null, null, 6, null);
}
