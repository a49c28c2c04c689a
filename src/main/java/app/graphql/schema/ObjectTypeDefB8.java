/*
 * Provides one plain Apollo object type, created once from a pool-resolved name with no key fields
 * and no interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolBeta;
import java.util.Collections;

public abstract class ObjectTypeDefB8 {
    public static final ObjectTypeProvider Companion = ObjectTypeProvider.INSTANCE;
    public static final ObjectType type;

    static {
        String name = StringPoolBeta.resolveString(7510);
        type = new ObjectType(name, Collections.emptyList(), Collections.emptyList());
    }
}
