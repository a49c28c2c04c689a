package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogBeta;

public abstract class InterfaceTypeOne {
    public static final InterfaceTypeOneHolder Companion = new InterfaceTypeOneHolder(null);
    /**
     * Mask 6 (2 + 4) leaves keyFields and implements at their defaults, and only the name is
     * given.
     */
    public static final InterfaceType interfaceType = new InterfaceType(StringCatalogBeta.decodeKey(12702), null, null, 6, null);
}
