/*
 * Defines one GraphQL object type as a constant built at class load, named from
 * StringCatalogLambda, with no key fields or interfaces; UnionTypeTwo2 lists it.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogLambda;
import java.util.Collections;

public abstract class PlainObjectTypeTwelve {
    public static final PlainObjectTypeTwelveHolder Companion = PlainObjectTypeTwelveHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringCatalogLambda.resolveKey(7456), Collections.emptyList(), Collections.emptyList());
}
