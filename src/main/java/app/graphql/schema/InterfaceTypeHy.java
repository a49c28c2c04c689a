package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogZeta;

public abstract class InterfaceTypeHy {
    public static final TeaserInterfaceType Companion = new TeaserInterfaceType(null);
    /**
     * Mask 6 (binary 110) defaults keyFields and implements, so both nulls are ignored.
     */
    public static final InterfaceType type = new InterfaceType(StringCatalogZeta.decodeChunk1(13251), null, null, 6, null);
}
