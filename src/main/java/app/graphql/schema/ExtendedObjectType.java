/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringPoolDelta, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolDelta;
import java.util.Collections;

public abstract class ExtendedObjectType {
    public static final ExtendedObjectTypeHolder Companion = ExtendedObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringPoolDelta.decodeValue(13470), Collections.emptyList(), Collections.emptyList());
}
