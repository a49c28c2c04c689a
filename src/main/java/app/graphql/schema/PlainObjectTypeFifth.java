/*
 * Declares an object type that has no key fields and implements no interfaces. Its name is
 * resolved by a numeric key at class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogTheta;
import java.util.Collections;

public abstract class PlainObjectTypeFifth {
    public static final ObjectTypeHolder18 Companion = ObjectTypeHolder18.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogTheta.resolveKey(10456), Collections.emptyList(), Collections.emptyList());
}
