package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogGamma;

public abstract class LabeledInterface {

    public static final LabeledHolder Companion = new LabeledHolder(null);
    public static final InterfaceType interfaceType;

    static {
        // Mask 6 leaves key fields and parent interfaces both at their defaults.
        interfaceType = new InterfaceType(StringCatalogGamma.decodeName(13287), null, null, 6, null);
    }
}
