package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringTable1;

public abstract class ProfileScalarType {
    public static final Companion Companion = new Companion();
    /**
     * The first argument is the schema scalar name and the second the class name it maps to.
     */
    public static final CustomScalarType type = new CustomScalarType(StringTable1.decodeChunk1(20294), StringTable1.decodeChunk1(20295));

    /**
     * Stands in for the companion object: every read returns the type above.
     */
    public static final class Companion {
        public CustomScalarType getType() {
            return type;
        }
    }
}
