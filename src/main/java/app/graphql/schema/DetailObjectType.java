package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogNu;

/**
 * Object type built once when the class loads and shared by every caller.
 */
public abstract class DetailObjectType {
    public static final DetailObjectTypeCompanion Companion = new DetailObjectTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringCatalogNu.decodeValue(13441), null, null, 6, null);
}
