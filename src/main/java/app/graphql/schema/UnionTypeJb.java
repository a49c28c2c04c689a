/*
 * Defines an Apollo GraphQL union type with two members, SchemaObjectTypeJ and PlainObjectTypeAlt,
 * passed in that order through their companion getters.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable4;

public abstract class UnionTypeJb {
    public static final UnionTypeJbCompanion Companion = UnionTypeJbCompanion.INSTANCE;
    public static final UnionType type = new UnionType(StringTable4.decodeChunk3(13223), SchemaObjectTypeJ.Companion.getType(), PlainObjectTypeAlt.Companion.getType());
}
