package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;

/**
 * Object type built once when the class loads and shared by every caller.
 */
public abstract class NullableObjectType {
    public static final NullableObjectTypeCompanion Companion = new NullableObjectTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringPoolGamma.decodeLabel(13480), null, null, 6, null);
}
