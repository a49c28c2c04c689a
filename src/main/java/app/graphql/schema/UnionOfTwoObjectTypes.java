/*
 * Declares a union type with exactly two member object types, taken from SchemaObjectTypeS's and
 * SchemaObjectTypeU's companions. It is built once, at class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogZeta;

public abstract class UnionOfTwoObjectTypes {
    public static final UnionTypeHolder6 Companion = UnionTypeHolder6.INSTANCE;
    /**
     * Member order follows the array, and the name is read by a numeric key.
     */
    public static final UnionType type = new UnionType(StringCatalogZeta.readString(13081), new ObjectType[]{SchemaObjectTypeS.Companion.getType(), SchemaObjectTypeU.Companion.getType()});
}
