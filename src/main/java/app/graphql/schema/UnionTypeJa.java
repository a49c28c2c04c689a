/*
 * Defines an Apollo GraphQL union type with two members, passed in order:
 * PlainObjectTypeFourteenth and ObjectTypeBareFourteenth, each read through its companion getter.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogTheta;

public abstract class UnionTypeJa {
    public static final ActorUnionType Companion = ActorUnionType.INSTANCE;
    public static final UnionType type = new UnionType(StringCatalogTheta.decodeChunk1(13221), PlainObjectTypeFourteenth.Companion.getType(), ObjectTypeBareFourteenth.Companion.getType());
}
