/*
 * Declares an object type that has no key fields and implements no interfaces. Its name is
 * resolved by a numeric key when the class initializes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogTheta;
import java.util.Collections;

public abstract class PlainObjectTypeAlt {
    public static final ObjectTypeHolder14 Companion = ObjectTypeHolder14.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogTheta.resolveKey(8291), Collections.emptyList(), Collections.emptyList());
}
