/*
 * Declares a union type with two member object types, taken from MemberObjectType's and
 * MemberObjectTypeSecond's companions. It is built once, when this class initializes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogEpsilon;

public abstract class UnionOfTwoObjectTypesAlt {
    public static final SearchResultUnionType Companion = SearchResultUnionType.INSTANCE;
    /**
     * The two members keep their array order, and the name is read by a numeric key.
     */
    public static final UnionType type = new UnionType(StringCatalogEpsilon.readString(13193), new ObjectType[]{MemberObjectType.Companion.getType(), MemberObjectTypeSecond.Companion.getType()});
}
