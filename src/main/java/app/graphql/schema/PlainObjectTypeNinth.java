/*
 * Declares an object type that has no key fields and implements no interfaces. It is constructed
 * at class initialization, and its name is resolved from a string catalog by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogAlpha;
import java.util.Collections;

public abstract class PlainObjectTypeNinth {
    public static final PlainObjectTypeNinthCompanion Companion = PlainObjectTypeNinthCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogAlpha.resolveKey(7508), Collections.emptyList(), Collections.emptyList());
}
