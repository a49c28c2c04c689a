/*
 * Holds one Apollo object type without key fields or interfaces, created once when the class is
 * initialized and read through type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogKappa;
import java.util.Collections;

public abstract class ObjectTypeDefAr {
    public static final ObjectTypeDefArCompanion Companion = ObjectTypeDefArCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogKappa.resolveKey(12653);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
