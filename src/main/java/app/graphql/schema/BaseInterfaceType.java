package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogNu;

/**
 * Interface schema entry built once when the class loads and shared by callers.
 */
public abstract class BaseInterfaceType {
    public static final BaseInterfaceTypeCompanion Companion = new BaseInterfaceTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final InterfaceType interfaceType = new InterfaceType(StringCatalogNu.decodeName(13460), null, null, 6, null);
}
