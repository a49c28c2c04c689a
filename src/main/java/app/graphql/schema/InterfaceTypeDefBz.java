package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogBeta;

public abstract class InterfaceTypeDefBz {
    public static final InterfaceTypeProvider Companion = new InterfaceTypeProvider(null);
    public static final InterfaceType type;

    static {
        String name = StringCatalogBeta.resolveKey(12996);
        // Mask 6 (2 + 4) defaults the second and third arguments.
        type = new InterfaceType(name, null, null, 6, null);
    }
}
