package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;

import unnamed.StringTable1;

public abstract class ObjectTypeBareFifth {
    public static final Companion Companion = new Companion();
    /**
     * Only the name is known here; it has no key fields and no interfaces. The name is the one
     * SearchResultAdapter4 reads the delete success under.
     */
    public static final ObjectType type = new ObjectType(StringTable1.decodeChunk1(8705), Collections.emptyList(), Collections.emptyList());

    /**
     * Stands in for the companion object: every read returns the type above.
     */
    public static final class Companion {
        public ObjectType getObjectType() {
            return type;
        }
    }
}
