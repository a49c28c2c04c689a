/*
 * Creates an Apollo object type with no key fields or interfaces the first time the class is
 * initialized, then shares it through type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolTheta;
import java.util.Collections;

public abstract class ObjectTypeDefA7 {
    public static final ObjectTypeHolder622 Companion = ObjectTypeHolder622.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringPoolTheta.resolveString(12971);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
