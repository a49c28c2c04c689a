/*
 * Defines one GraphQL union type as a constant built at class load, named from StringCatalogKappa,
 * whose members are seven object types.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogKappa;

public abstract class UnionTypeFive {
    public static final UnionTypeFiveHolder Companion = UnionTypeFiveHolder.INSTANCE;
    /**
     * Each member comes from its holder's Companion.getType(), so initializing this class first
     * initializes all seven member classes; the array order is the order the union receives.
     */
    public static final UnionType unionType = new UnionType(StringCatalogKappa.decodeLabel(13397), new ObjectType[]{UnionMemberObjectType.Companion.getType(), UnionMemberObjectTypeAlt.Companion.getType(), ObjectTypeWithOneInterfaceExtra.Companion.getType(), SharedUnionObjectTypeAlt.Companion.getType(), ObjectTypeWithOneInterfaceTenth.Companion.getType(), SingleInterfaceObjectType2.Companion.getType(), SharedUnionObjectType.Companion.getType()});
}
