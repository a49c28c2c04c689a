/*
 * Defines an Apollo GraphQL union type with one member, the object type
 * ObjectTypeAb.Companion.getType() returns.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable12;

public abstract class UnionTypeHo {
    public static final BannerUnionType Companion = BannerUnionType.INSTANCE;
    public static final UnionType type = new UnionType(StringTable12.decodeChunk5(6543), ObjectTypeAb.Companion.getType());
}
