package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable1;

public abstract class SchemaUnionTypeTwo {
    public static final SchemaUnionTypeTwoHolder Companion = SchemaUnionTypeTwoHolder.INSTANCE;
    /**
     * Only the name is known here; no member types are listed.
     */
    public static final UnionType unionType = new UnionType(StringTable1.decodeChunk1(20183));
}
