package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogMu;

/**
 * Interface schema entry built once when the class loads and shared by every caller.
 */
public abstract class ExtendedInterfaceType {
    public static final ExtendedInterfaceTypeCompanion Companion = new ExtendedInterfaceTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final InterfaceType interfaceType = new InterfaceType(StringCatalogMu.decodeTitle(12905), null, null, 6, null);
}
