package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import java.util.Collections;

import unnamed.StringTable1;

public abstract class ExtraInterfaceType {
    public static final Companion Companion = new Companion();
    /**
     * Only the name is known here; it has no key fields and no interfaces.
     */
    public static final InterfaceType type = new InterfaceType(StringTable1.decodeChunk1(20228), Collections.emptyList(), Collections.emptyList());

    /**
     * Stands in for the companion object: every read returns the type above.
     */
    public static final class Companion {
        public InterfaceType getType() {
            return type;
        }
    }
}
