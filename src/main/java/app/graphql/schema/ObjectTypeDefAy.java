/*
 * Defines one standalone Apollo object type, built in the static initializer from a table-resolved
 * name and two empty lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable4;
import java.util.Collections;

public abstract class ObjectTypeDefAy {
    public static final ObjectTypeHolderX Companion = ObjectTypeHolderX.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringTable4.decodeChunk3(7468);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
