package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;

import unnamed.StringTable4;

public abstract class HandleModerationErrorType {
    public static final Companion Companion = new Companion();
    /**
     * The name is the one the response adapters match __typename against.
     */
    public static final ObjectType type = new ObjectType(StringTable4.decodeChunk2(8195), Collections.emptyList(), Collections.emptyList());

    /**
     * Stands in for the companion object: every read returns the type above.
     */
    public static final class Companion {
        public ObjectType getType() {
            return type;
        }
    }
}
