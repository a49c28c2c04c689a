package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringTable1;

public abstract class SchemaCustomScalarOne {
    public static final SchemaCustomScalarOneHolder Companion = SchemaCustomScalarOneHolder.INSTANCE;
    /**
     * The first argument is the schema scalar name and the second the class name it maps to.
     */
    public static final CustomScalarType customScalarType = new CustomScalarType(StringTable1.decodeChunk1(20193), StringTable1.decodeChunk1(20194));
}
