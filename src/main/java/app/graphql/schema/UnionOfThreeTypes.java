/*
 * Builds one Apollo UnionType when the class initializes. It is named by a string from
 * StringCatalogIota, and its three members are NamedObjectType, PlainObjectTypeEight and
 * SchemaObjectTypeV, in that order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogIota;

public abstract class UnionOfThreeTypes {
    public static final UnionOfThreeTypesHolder Companion = UnionOfThreeTypesHolder.INSTANCE;

    public static final UnionType unionType;

    static {
        ObjectType[] types = {NamedObjectType.Companion.getType(), PlainObjectTypeEight.Companion.getType(), SchemaObjectTypeV.Companion.getType()};
        unionType = new UnionType(StringCatalogIota.decodeValue(13445), types);
    }
}
