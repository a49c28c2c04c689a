/*
 * Defines one Apollo object type that implements no interfaces and declares no key fields, built
 * once in the static initializer.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogTheta;
import java.util.Collections;

public abstract class ObjectTypeDefA0 {
    public static final ObjectTypeHolderZ Companion = ObjectTypeHolderZ.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogTheta.resolveKey(12902);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
