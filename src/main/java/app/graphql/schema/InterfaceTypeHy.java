/*
 * Builds an Apollo GraphQL interface type with no key fields and no parent interfaces.
 * ObjectTypeJy lists it among its interfaces through the companion getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogZeta;
import java.util.Collections;

public abstract class InterfaceTypeHy {
    public static final TeaserInterfaceType Companion = TeaserInterfaceType.INSTANCE;
    public static final InterfaceType type = new InterfaceType(StringCatalogZeta.decodeChunk1(13251), Collections.emptyList(), Collections.emptyList());
}
