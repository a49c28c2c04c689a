package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogAlpha;

/**
 * Interface schema entry built once when the class loads and shared by every caller.
 */
public abstract class MarkerInterfaceType {
    public static final MarkerInterfaceTypeCompanion Companion = new MarkerInterfaceTypeCompanion(null);

    // 6: the two optional constructor arguments take their defaults
    public static final InterfaceType interfaceType = new InterfaceType(StringCatalogAlpha.decodeLabel(13453), null, null, 6, null);
}
