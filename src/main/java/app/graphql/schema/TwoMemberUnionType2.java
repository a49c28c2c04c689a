/*
 * Declares a GraphQL union as a single Apollo UnionType with a looked-up name and two members,
 * read at class load from TwoMemberUnionFirstType and TwoMemberUnionSecondType Companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogEpsilon;

public abstract class TwoMemberUnionType2 {
    public static final TwoMemberUnionType2Holder Companion = TwoMemberUnionType2Holder.INSTANCE;

    public static final UnionType type = new UnionType(StringCatalogEpsilon.decodeUnionName(13552), new ObjectType[]{TwoMemberUnionFirstType.Companion.getType(), TwoMemberUnionSecondType.Companion.getType()});
}
