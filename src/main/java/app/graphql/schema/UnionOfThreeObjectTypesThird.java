/*
 * Declares a union type whose three member object types come from their classes' companions. It is
 * created once, at class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogMu;

public abstract class UnionOfThreeObjectTypesThird {
    public static final ShelfUnionType Companion = ShelfUnionType.INSTANCE;
    /**
     * The members are listed in array order. The name is fetched by a numeric key from a string
     * catalog, as in the other schema classes.
     */
    public static final UnionType type = new UnionType(StringCatalogMu.fetchString(13241), new ObjectType[]{SchemaObjectTypeL.Companion.getType(), ObjectTypeNodeAlt.Companion.getType(), MemberObjectTypeFifth.Companion.getType()});
}
