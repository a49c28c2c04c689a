/*
 * Defines an Apollo GraphQL object type that has no key fields and implements no interfaces.
 * StringCatalogGamma.decodeChunk3(12817) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogGamma;
import java.util.Collections;

public abstract class ObjectTypeJv {
    public static final ObjectTypeJvCompanion Companion = ObjectTypeJvCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogGamma.decodeChunk3(12817), Collections.emptyList(), Collections.emptyList());
}
