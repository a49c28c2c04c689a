/*
 * Builds an Apollo union type whose members are two object types, from ObjectTypeDefCd and
 * SecondaryObjectType, created at class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogIota;

public abstract class UnionTypeDefAd {
    public static final UnionTypeHolderC Companion = UnionTypeHolderC.INSTANCE;
    public static final UnionType type;

    static {
        ObjectType[] possibleTypes = {ObjectTypeDefCd.Companion.objectType(), SecondaryObjectType.Companion.objectType()};
        String name = StringCatalogIota.resolveKey(12979);
        // The array is passed straight to the member parameter, so its order is the member order.
        type = new UnionType(name, possibleTypes);
    }
}
