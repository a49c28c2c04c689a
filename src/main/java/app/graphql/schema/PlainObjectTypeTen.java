/*
 * Defines one GraphQL object type as a constant built at class load, named from StringCatalogZeta,
 * with no key fields or interfaces; UnionTypeOne lists it.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogZeta;
import java.util.Collections;

public abstract class PlainObjectTypeTen {
    public static final PlainObjectTypeTenCompanion Companion = PlainObjectTypeTenCompanion.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringCatalogZeta.decodeText(7418), Collections.emptyList(), Collections.emptyList());
}
