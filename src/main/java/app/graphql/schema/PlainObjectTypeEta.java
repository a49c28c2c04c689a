/*
 * Defines one Apollo object-type descriptor, created when the class first initializes, with a
 * looked-up name and no key fields or implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable3;
import java.util.Collections;

public abstract class PlainObjectTypeEta {

    public static final ObjectTypeHolderE Companion = ObjectTypeHolderE.INSTANCE;
    public static final ObjectType objectType;

    static {
        objectType = new ObjectType(StringTable3.decodeChunk3(12155), Collections.emptyList(), Collections.emptyList());
    }
}
