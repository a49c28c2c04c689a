/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringTable8, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable8;
import java.util.Collections;

public abstract class MinimalObjectType {
    public static final MinimalObjectTypeCompanion Companion = MinimalObjectTypeCompanion.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable8.decodeChunk3(10459), Collections.emptyList(), Collections.emptyList());
}
