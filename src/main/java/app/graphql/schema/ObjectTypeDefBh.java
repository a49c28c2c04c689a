/*
 * Supplies a single Apollo object type with no key fields and no interfaces, constructed once in
 * the static initializer.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogDelta;
import java.util.Collections;

public abstract class ObjectTypeDefBh {
    public static final ObjectTypeDefBhCompanion Companion = ObjectTypeDefBhCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogDelta.resolveKey(12988);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
