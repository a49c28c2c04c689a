/*
 * Supplies a plain Apollo object type. Only its name varies, and it is fetched by numeric key from
 * a string catalog during static initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogLambda;
import java.util.Collections;

public abstract class ObjectTypeDefAs {
    public static final ObjectTypeDefAsCompanion Companion = ObjectTypeDefAsCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogLambda.resolveKey(12655);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
