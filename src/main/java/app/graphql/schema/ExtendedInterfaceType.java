/*
 * Holds a single Apollo InterfaceType, created when the class initializes. Its name is resolved
 * from StringCatalogMu, and it has no key fields and no parent interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class ExtendedInterfaceType {
    public static final ExtendedInterfaceTypeHolder Companion = ExtendedInterfaceTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final InterfaceType interfaceType = new InterfaceType(StringCatalogMu.decodeTitle(12905), Collections.emptyList(), Collections.emptyList());
}
