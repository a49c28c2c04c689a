/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringCatalogKappa, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogKappa;
import java.util.Collections;

public abstract class SimpleObjectType {
    public static final SimpleObjectTypeCompanion Companion = SimpleObjectTypeCompanion.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringCatalogKappa.decodeName(12659), Collections.emptyList(), Collections.emptyList());
}
