package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable8;

/**
 * Object type built once when the class loads and shared by every caller.
 */
public abstract class MinimalObjectType {
    public static final MinimalObjectTypeCompanion Companion = new MinimalObjectTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable8.decodeChunk3(10459), null, null, 6, null);
}
