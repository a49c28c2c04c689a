package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable1;

public abstract class SchemaUnionTypeB {
    public static final UnionTypeHolder2 Companion = UnionTypeHolder2.INSTANCE;
    /**
     * Only the name is known here; no member types are listed.
     */
    public static final UnionType type = new UnionType(StringTable1.decodeChunk1(20176));
}
