/*
 * Declares an interface type with no key fields and no parent interfaces. It is built once, when
 * the class initializes, and its name comes from a numeric lookup.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogAlpha;
import java.util.Collections;

public abstract class PlainInterfaceType {
    public static final InterfaceTypeHolder3 Companion = InterfaceTypeHolder3.INSTANCE;
    public static final InterfaceType type = new InterfaceType(StringCatalogAlpha.decodeString(12716), Collections.emptyList(), Collections.emptyList());
}
