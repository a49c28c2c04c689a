/*
 * Declares one Apollo interface type with a name resolved from a string catalog, and publishes it
 * as the static type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class InterfaceTypeDefBz {
    public static final InterfaceTypeProvider Companion = InterfaceTypeProvider.INSTANCE;
    public static final InterfaceType type;

    static {
        String name = StringCatalogBeta.resolveKey(12996);
        // Both lists are empty, so there are no key fields and no parent interfaces.
        type = new InterfaceType(name, Collections.emptyList(), Collections.emptyList());
    }
}
