/*
 * Provides a single Apollo ObjectType, created during class initialization, named through a key
 * lookup and having no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class ObjectTypeEntity {
    public static final ObjectTypeEntityCompanion Companion = ObjectTypeEntityCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogMu.resolveKey(12657), Collections.emptyList(), Collections.emptyList());
}
