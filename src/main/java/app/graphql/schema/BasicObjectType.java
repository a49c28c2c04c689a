/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringCatalogEta and has no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogEta;
import java.util.Collections;

public abstract class BasicObjectType {
    public static final BasicObjectTypeHolder Companion = BasicObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringCatalogEta.decodeName(7471), Collections.emptyList(), Collections.emptyList());
}
