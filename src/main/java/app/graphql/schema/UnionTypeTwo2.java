/*
 * Defines one GraphQL union type as a constant built at class load, named from StringTable7, with
 * two members, PlainObjectTypeTwelve first.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable7;

public abstract class UnionTypeTwo2 {
    public static final UnionTypeTwo2Holder Companion = UnionTypeTwo2Holder.INSTANCE;
    public static final UnionType unionType = new UnionType(StringTable7.decodeChunk3(13395), new ObjectType[]{PlainObjectTypeTwelve.Companion.getType(), PlainObjectTypeZeta.Companion.getType()});
}
