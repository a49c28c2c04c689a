/*
 * Holds a single Apollo InterfaceType, created when the class initializes. Its name is resolved
 * from StringCatalogAlpha, and it has no key fields and no parent interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogAlpha;
import java.util.Collections;

public abstract class MarkerInterfaceType {
    public static final MarkerInterfaceTypeHolder Companion = MarkerInterfaceTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final InterfaceType interfaceType = new InterfaceType(StringCatalogAlpha.decodeLabel(13453), Collections.emptyList(), Collections.emptyList());
}
