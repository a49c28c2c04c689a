package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogLambda;

public abstract class InterfaceTypeBase2 {
    public static final InterfaceTypeBase2Companion Companion = new InterfaceTypeBase2Companion(null);

    /**
     * Several object types here list this interface. Mask 6 defaults its key fields and
     * interfaces.
     */
    public static final InterfaceType type = new InterfaceType(StringCatalogLambda.decodeInterfaceName(13548), null, null, 6, null);
}
