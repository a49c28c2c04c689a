/*
 * Defines one GraphQL union type as a constant built at class load, named from StringTable6, whose
 * members are three object types.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable6;

public abstract class UnionTypeSix {
    public static final UnionTypeSixHolder Companion = UnionTypeSixHolder.INSTANCE;
    /**
     * ListedObjectTypeOne, which implements SharedInterfaceType, is the middle member here.
     */
    public static final UnionType unionType = new UnionType(StringTable6.decodeLabel(13403), new ObjectType[]{SingleInterfaceObjectTypeAlt.Companion.getType(), ListedObjectTypeOne.Companion.getType(), ObjectTypeOneInterfaceBeta.Companion.getType()});
}
