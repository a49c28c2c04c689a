/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringTable5, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable5;
import java.util.Collections;

public abstract class ReferenceObjectType {
    public static final ReferenceObjectTypeHolder Companion = ReferenceObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable5.decodeTitle(13482), Collections.emptyList(), Collections.emptyList());
}
