package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogAlpha;

public abstract class IdentifiableInterface {

    public static final InterfaceTypeHolder Companion = new InterfaceTypeHolder(null);
    public static final InterfaceType interfaceType;

    static {
        // Mask 6 defaults both trailing arguments, so this interface declares no parent
        // interfaces.
        interfaceType = new InterfaceType(StringCatalogAlpha.decodeText(13313), null, null, 6, null);
    }
}
