/*
 * Provides one Apollo object-type descriptor made at class initialization from a string-lookup
 * name, with empty key-field and implemented-interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable12;
import java.util.Collections;

public abstract class PlainObjectTypeZeta {

    public static final ObjectTypeHolderD Companion = ObjectTypeHolderD.INSTANCE;
    public static final ObjectType objectType;

    static {
        objectType = new ObjectType(StringTable12.decodeChunk3(7457), Collections.emptyList(), Collections.emptyList());
    }
}
