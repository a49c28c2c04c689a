/*
 * Creates a single Apollo object type with empty key-field and interface lists and stores it in
 * the static final type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable7;
import java.util.Collections;

public abstract class ObjectTypeDefAt {
    public static final ObjectTypeHolderS2 Companion = ObjectTypeHolderS2.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringTable7.decodeChunk3(12983);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
