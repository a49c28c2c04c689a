/*
 * Defines an Apollo GraphQL object type that has no key fields and implements no interfaces.
 * StringCatalogDelta.decodeChunk3(13218) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogDelta;
import java.util.Collections;

public abstract class ObjectTypeIn {
    public static final ObjectTypeInCompanion Companion = ObjectTypeInCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogDelta.decodeChunk3(13218), Collections.emptyList(), Collections.emptyList());
}
