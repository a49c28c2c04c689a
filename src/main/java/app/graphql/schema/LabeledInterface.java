/*
 * Provides one Apollo interface-type descriptor, created once at class initialization with a name
 * from a string lookup and empty key-field and parent-interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogGamma;
import java.util.Collections;

public abstract class LabeledInterface {

    public static final LabeledHolder Companion = LabeledHolder.INSTANCE;
    public static final InterfaceType interfaceType;

    static {
        interfaceType = new InterfaceType(StringCatalogGamma.decodeName(13287), Collections.emptyList(), Collections.emptyList());
    }
}
