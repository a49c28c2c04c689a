/*
 * Defines one interface-free Apollo object type. Its name comes from a numeric string-table lookup
 * performed during static initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable8;
import java.util.Collections;

public abstract class ObjectTypeDefA9 {
    public static final ObjectTypeDefA9Companion Companion = ObjectTypeDefA9Companion.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringTable8.decodeChunk3(12974);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
