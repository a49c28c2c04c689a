/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringCatalogEta, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogEta;
import java.util.Collections;

public abstract class TertiaryObjectType {
    public static final TertiaryObjectTypeHolder Companion = TertiaryObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringCatalogEta.decodeTitle(8190), Collections.emptyList(), Collections.emptyList());
}
