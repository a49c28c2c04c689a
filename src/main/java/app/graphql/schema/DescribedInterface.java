/*
 * A single Apollo interface-type descriptor is created during class initialization. It takes a
 * looked-up name and has empty key-field and parent-interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogEta;
import java.util.Collections;

public abstract class DescribedInterface {

    public static final DescribedHolder Companion = DescribedHolder.INSTANCE;
    public static final InterfaceType interfaceType;

    static {
        interfaceType = new InterfaceType(StringCatalogEta.resolveKey(13316), Collections.emptyList(), Collections.emptyList());
    }
}
