/*
 * Holds a single Apollo object type whose name is looked up by numeric key. It lists no key fields
 * and no interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable12;
import java.util.Collections;

public abstract class ObjectTypeDefBa {
    public static final ObjectTypeDefBaCompanion Companion = ObjectTypeDefBaCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringTable12.decodeChunk3(7769);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
