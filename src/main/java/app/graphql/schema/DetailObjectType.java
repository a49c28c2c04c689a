/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringCatalogNu and has no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogNu;
import java.util.Collections;

public abstract class DetailObjectType {
    public static final DetailObjectTypeHolder Companion = DetailObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringCatalogNu.decodeValue(13441), Collections.emptyList(), Collections.emptyList());
}
