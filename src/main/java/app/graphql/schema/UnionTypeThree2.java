/*
 * Defines one GraphQL union type as a constant built at class load, named from StringTable1, whose
 * members are three object types.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable1;

public abstract class UnionTypeThree2 {
    public static final UnionTypeHolderF Companion = UnionTypeHolderF.INSTANCE;
    /**
     * UnionTypeFive also lists SharedUnionObjectTypeAlt and SharedUnionObjectType as members.
     */
    public static final UnionType unionType = new UnionType(StringTable1.decodeChunk3(13417), new ObjectType[]{ObjectTypeBareAlt2.Companion.getType(), SharedUnionObjectTypeAlt.Companion.getType(), SharedUnionObjectType.Companion.getType()});
}
