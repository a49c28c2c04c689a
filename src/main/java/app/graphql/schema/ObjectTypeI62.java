/*
 * Defines an Apollo GraphQL object type that has no key fields and implements no interfaces.
 * StringCatalogZeta.decodeChunk5(11484) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogZeta;
import java.util.Collections;

public abstract class ObjectTypeI62 {
    public static final ObjectTypeI62Companion Companion = ObjectTypeI62Companion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogZeta.decodeChunk5(11484), Collections.emptyList(), Collections.emptyList());
}
