/*
 * Creates an interface-free Apollo object type once, at class initialization, and exposes it
 * through the static type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class ObjectTypeDefBb {
    public static final ObjectTypeProviderB Companion = ObjectTypeProviderB.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogMu.resolveKey(12984);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
