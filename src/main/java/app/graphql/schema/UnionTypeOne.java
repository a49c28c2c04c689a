/*
 * Defines one GraphQL union type as a constant built at class load, named from
 * StringCatalogLambda, whose members are two object types.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogLambda;

public abstract class UnionTypeOne {
    public static final UnionTypeHolderB Companion = UnionTypeHolderB.INSTANCE;
    /**
     * PlainObjectTypeTen is listed first; each member comes from its holder's Companion.getType().
     */
    public static final UnionType unionType = new UnionType(
            StringCatalogLambda.decodeText(13370),
            new ObjectType[]{PlainObjectTypeTen.Companion.getType(), ObjectTypeBareSecond.Companion.getType()});
}
