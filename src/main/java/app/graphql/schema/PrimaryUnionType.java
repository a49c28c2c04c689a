package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringTable1;

public abstract class PrimaryUnionType {
    public static final Companion Companion = new Companion();
    /**
     * Only the name is known here; no member types are listed.
     */
    public static final UnionType type = new UnionType(StringTable1.decodeChunk1(20293));

    /**
     * Stands in for the companion object: every read returns the type above.
     */
    public static final class Companion {
        public UnionType getType() {
            return type;
        }
    }
}
