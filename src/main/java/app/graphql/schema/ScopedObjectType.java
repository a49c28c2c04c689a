/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringTable3, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable3;
import java.util.Collections;

public abstract class ScopedObjectType {
    public static final ScopedObjectTypeHolder Companion = ScopedObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable3.decodeTitle(7772), Collections.emptyList(), Collections.emptyList());
}
