/*
 * Provides a plain Apollo object type, built once with empty key-field and interface lists and
 * stored in the static type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class ObjectTypeDefA6 {
    public static final ObjectTypeHolder55 Companion = ObjectTypeHolder55.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogMu.resolveKey(12899);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
