/*
 * Declares a GraphQL object type as one Apollo ObjectType with a looked-up name and empty
 * key-field and interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class ObjectTypeCoreAlt {
    public static final ObjectTypeCoreAltCompanion Companion = ObjectTypeCoreAltCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogMu.decodeLabel(12654), Collections.emptyList(), Collections.emptyList());
}
