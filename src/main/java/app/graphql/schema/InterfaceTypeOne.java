/*
 * Holds one GraphQL interface type as a static constant, built once at class load, with a name
 * from StringCatalogBeta and no key fields or parent interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class InterfaceTypeOne {
    public static final InterfaceTypeHolder6 Companion = InterfaceTypeHolder6.INSTANCE;
    public static final InterfaceType interfaceType = new InterfaceType(StringCatalogBeta.decodeKey(12702), Collections.emptyList(), Collections.emptyList());
}
