/*
 * Defines an Apollo GraphQL union type with four members, passed in this order:
 * PlainObjectTypeAlt2, SchemaObjectTypeY, PlainObjectTypeEleven and ObjectTypeSingleAlt.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable10;

public abstract class UnionTypeJc {
    public static final CollectionUnionType Companion = CollectionUnionType.INSTANCE;
    public static final UnionType type = new UnionType(StringTable10.decodeChunk4(13195), PlainObjectTypeAlt2.Companion.getType(), SchemaObjectTypeY.Companion.getType(), PlainObjectTypeEleven.Companion.getType(), ObjectTypeSingleAlt.Companion.getType());
}
