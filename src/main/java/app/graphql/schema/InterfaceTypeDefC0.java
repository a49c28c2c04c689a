/*
 * Defines a standalone Apollo interface type, built once when the class initializes and read
 * afterwards through type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class InterfaceTypeDefC0 {
    public static final InterfaceTypeProviderZero Companion = InterfaceTypeProviderZero.INSTANCE;
    public static final InterfaceType type;

    static {
        String name = StringCatalogBeta.decodeString(12997);
        // Passing empty lists leaves the interface with no key fields and no interfaces of its
        // own.
        type = new InterfaceType(name, Collections.emptyList(), Collections.emptyList());
    }
}
