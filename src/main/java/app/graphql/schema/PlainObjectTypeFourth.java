/*
 * Declares an object type with no key fields and no implemented interfaces. It is built once, and
 * its name is read from a string catalog by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class PlainObjectTypeFourth {
    public static final ObjectTypeHolder17 Companion = ObjectTypeHolder17.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogBeta.readString(7426), Collections.emptyList(), Collections.emptyList());
}
