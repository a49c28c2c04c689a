/*
 * Defines one Apollo object type with empty key-field and interface lists, its name resolved from
 * a string catalog at initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogEpsilon;
import java.util.Collections;

public abstract class ObjectTypeDefBe {
    public static final ObjectTypeDefBeCompanion Companion = ObjectTypeDefBeCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogEpsilon.resolveKey(7876);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
