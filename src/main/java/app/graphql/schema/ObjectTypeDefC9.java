/*
 * Creates a single plain Apollo object type once, when the class initializes, and publishes it as
 * the static final type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogDelta;
import java.util.Collections;

public abstract class ObjectTypeDefC9 {
    public static final ObjectTypeDefC9Companion Companion = ObjectTypeDefC9Companion.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringCatalogDelta.decodeString(12998);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
