/*
 * Holds one Apollo interface-type descriptor, built at class initialization with a looked-up name
 * and no key fields or parent interfaces. Its companion is newly constructed rather than taken
 * from a shared INSTANCE.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogAlpha;
import java.util.Collections;

public abstract class IdentifiableInterface {

    public static final InterfaceTypeHolder Companion = new InterfaceTypeHolder();
    public static final InterfaceType interfaceType;

    static {
        interfaceType = new InterfaceType(StringCatalogAlpha.decodeText(13313), Collections.emptyList(), Collections.emptyList());
    }
}
