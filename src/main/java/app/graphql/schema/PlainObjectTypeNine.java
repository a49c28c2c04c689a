/*
 * Defines one GraphQL object type as a constant built at class load, named from StringCatalogMu,
 * with no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class PlainObjectTypeNine {
    public static final PinotSimpleType Companion = PinotSimpleType.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringCatalogMu.decodeValue(13420), Collections.emptyList(), Collections.emptyList());
}
