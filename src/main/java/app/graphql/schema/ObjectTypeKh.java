/*
 * Defines an Apollo GraphQL object type that has no key fields and implements no interfaces.
 * StringCatalogDelta.decodeChunk4(10461) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogDelta;
import java.util.Collections;

public abstract class ObjectTypeKh {
    public static final PinotObjectTypeHolderJh Companion = PinotObjectTypeHolderJh.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogDelta.decodeChunk4(10461), Collections.emptyList(), Collections.emptyList());
}
