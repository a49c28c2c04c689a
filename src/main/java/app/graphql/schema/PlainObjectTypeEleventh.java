/*
 * Declares an object type that has no key fields and no implemented interfaces. It is built once,
 * and its name is fetched from a string catalog by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogNu;
import java.util.Collections;

public abstract class PlainObjectTypeEleventh {
    public static final ObjectTypeHolder22 Companion = ObjectTypeHolder22.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogNu.getString(13116), Collections.emptyList(), Collections.emptyList());
}
