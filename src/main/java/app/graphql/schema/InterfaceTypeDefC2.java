/*
 * Builds an Apollo interface type with no key fields or parent interfaces. ObjectTypeDefBg and
 * ObjectTypeDefCc ask this class's Companion for an interface when they initialize.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogEta;
import java.util.Collections;

public abstract class InterfaceTypeDefC2 {
    public static final InterfaceTypeProviderTwo Companion = InterfaceTypeProviderTwo.INSTANCE;
    public static final InterfaceType type;

    static {
        String name = StringCatalogEta.resolveKey(13274);
        type = new InterfaceType(name, Collections.emptyList(), Collections.emptyList());
    }
}
