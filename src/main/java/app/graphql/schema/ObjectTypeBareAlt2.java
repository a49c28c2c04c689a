/*
 * Declares a GraphQL object type as a single Apollo ObjectType with a looked-up name, no key
 * fields and no interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class ObjectTypeBareAlt2 {
    public static final ObjectTypeBareAlt2Holder Companion = ObjectTypeBareAlt2Holder.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogBeta.decodeName(7424), Collections.emptyList(), Collections.emptyList());
}
