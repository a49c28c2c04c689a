package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolKappa;

/**
 * Object type built once when the class loads and shared by every caller.
 */
public abstract class SecondaryObjectType {
    public static final SecondaryObjectTypeCompanion Companion = new SecondaryObjectTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringPoolKappa.decodeValue(9247), null, null, 6, null);
}
