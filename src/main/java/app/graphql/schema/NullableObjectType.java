/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringPoolGamma, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class NullableObjectType {
    public static final NullableObjectTypeHolder Companion = NullableObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringPoolGamma.decodeLabel(13480), Collections.emptyList(), Collections.emptyList());
}
