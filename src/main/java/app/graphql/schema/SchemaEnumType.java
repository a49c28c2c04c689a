package app.graphql.schema;

import com.apollographql.apollo3.api.EnumType;

import java.util.Collections;

import unnamed.StringTable1;

public abstract class SchemaEnumType {
    public static final Companion Companion = new Companion();
    /**
     * Only the name is known here; no values are listed.
     */
    public static final EnumType type = new EnumType(StringTable1.decodeChunk1(20307), Collections.emptyList());

    /**
     * Stands in for the companion object: every read returns the type above.
     */
    public static final class Companion {
        public EnumType getType() {
            return type;
        }
    }
}
