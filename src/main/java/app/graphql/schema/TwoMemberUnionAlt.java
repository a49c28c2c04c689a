/*
 * Holds one Apollo UnionType named by a string lookup whose two members come from
 * TwoMemberUnionAltFirstType and ObjectTypeBare2 Companion.getType(), in that order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringPoolDelta;

public abstract class TwoMemberUnionAlt {
    public static final TwoMemberUnionAltHolder Companion = TwoMemberUnionAltHolder.INSTANCE;

    public static final UnionType type = new UnionType(StringPoolDelta.decodeName(13557), new ObjectType[]{TwoMemberUnionAltFirstType.Companion.getType(), ObjectTypeBare2.Companion.getType()});
}
