/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringTable6, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class LinkedObjectType {
    public static final LinkedObjectTypeHolder Companion = LinkedObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable6.decodeValue(7509), Collections.emptyList(), Collections.emptyList());
}
