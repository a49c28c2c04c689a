package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringTable1;

public abstract class CustomScalarType2 {
    public static final CustomScalarTypeHolder Companion = CustomScalarTypeHolder.INSTANCE;
    /**
     * The first argument is the schema scalar name and the second the class name it maps to.
     */
    public static final CustomScalarType type = new CustomScalarType(StringTable1.decodeChunk1(20191), StringTable1.decodeChunk1(20192));
}
