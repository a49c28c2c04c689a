package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable10;

/**
 * Object type built once when the class loads and shared by every caller.
 */
public abstract class PrimaryObjectType {
    public static final PrimaryObjectTypeCompanion Companion = new PrimaryObjectTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable10.decodeName(13535), null, null, 6, null);
}
