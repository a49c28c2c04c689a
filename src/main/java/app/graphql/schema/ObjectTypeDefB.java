/*
 * Builds an Apollo object type that has no key fields and implements nothing, and keeps the single
 * instance in type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolEpsilon;
import java.util.Collections;

public abstract class ObjectTypeDefB {
    public static final ObjectTypeDefBCompanion Companion = ObjectTypeDefBCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringPoolEpsilon.decodeString(12660);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
