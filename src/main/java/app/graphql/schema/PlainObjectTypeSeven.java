/*
 * Defines one GraphQL object type as a constant built at class load, named from StringCatalogZeta,
 * with no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogZeta;
import java.util.Collections;

public abstract class PlainObjectTypeSeven {
    public static final ObjectTypeHolderH2 Companion = ObjectTypeHolderH2.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringCatalogZeta.decodeValue(12154), Collections.emptyList(), Collections.emptyList());
}
