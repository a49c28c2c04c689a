/*
 * Defines an Apollo GraphQL union type with three members: PlainObjectTypeDelta,
 * PlainObjectTypeSeventh and SchemaObjectTypeZ.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringPoolTheta;

public abstract class UnionTypeK52 {
    /**
     * The companion is a new UnionTypeHolder created at class initialization, not a shared
     * INSTANCE.
     */
    public static final UnionTypeHolder Companion = new UnionTypeHolder();
    public static final UnionType type = new UnionType(StringPoolTheta.decodeChunk5(13302), PlainObjectTypeDelta.Companion.getType(), PlainObjectTypeSeventh.Companion.getType(), SchemaObjectTypeZ.Companion.getType());
}
