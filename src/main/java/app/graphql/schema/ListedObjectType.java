/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringTable4, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable4;
import java.util.Collections;

public abstract class ListedObjectType {
    public static final ListedObjectTypeHolder Companion = ListedObjectTypeHolder.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable4.decodeValue(12799), Collections.emptyList(), Collections.emptyList());
}
