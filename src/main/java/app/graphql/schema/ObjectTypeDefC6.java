/*
 * Holds one Apollo object type with no interfaces or key fields, its name resolved from a string
 * catalog during static initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogAlpha;
import java.util.Collections;

public abstract class ObjectTypeDefC6 {
    public static final ObjectTypeProviderSix Companion = ObjectTypeProviderSix.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogAlpha.decodeString(7888);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
