/*
 * Defines an Apollo GraphQL union type with three members, passed in order: ObjectTypeBareFourth,
 * ObjectTypeTd and PlainObjectTypeBeta, each through its companion getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogAlpha;

public abstract class UnionTypeJe {
    public static final EpisodeUnionType Companion = EpisodeUnionType.INSTANCE;
    public static final UnionType type = new UnionType(StringCatalogAlpha.decodeChunk3(13203), ObjectTypeBareFourth.Companion.getType(), ObjectTypeTd.Companion.getType(), PlainObjectTypeBeta.Companion.getType());
}
