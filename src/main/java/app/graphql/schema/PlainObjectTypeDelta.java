/*
 * Holds a single Apollo object-type descriptor made once at class initialization, named via a
 * string lookup, with no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class PlainObjectTypeDelta {

    public static final Cover Companion = Cover.INSTANCE;
    public static final ObjectType objectType;

    static {
        objectType = new ObjectType(StringCatalogBeta.decodeValue(9241), Collections.emptyList(), Collections.emptyList());
    }
}
