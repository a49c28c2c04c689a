package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable1;

public abstract class SchemaUnionTypeA {
    public static final UnionTypeHolder1 Companion = UnionTypeHolder1.INSTANCE;
    /**
     * Only the name is known here; no member types are listed.
     */
    public static final UnionType type = new UnionType(StringTable1.decodeChunk1(20175));
}
