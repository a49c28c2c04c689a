/*
 * Holds a single Apollo object type whose name is resolved by numeric key at class initialization
 * and which has no interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolIota;
import java.util.Collections;

public abstract class ObjectTypeDefA2 {
    public static final ObjectTypeDefA2Companion Companion = ObjectTypeDefA2Companion.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringPoolIota.resolveString(12966);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
