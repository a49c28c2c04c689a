/*
 * Defines an Apollo GraphQL object type that has no key fields and implements no interfaces.
 * StringCatalogTheta.decodeChunk1(13252) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogTheta;
import java.util.Collections;

public abstract class ObjectTypeJw {
    public static final PinotObjectTypeHolderIw Companion = PinotObjectTypeHolderIw.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogTheta.decodeChunk1(13252), Collections.emptyList(), Collections.emptyList());
}
