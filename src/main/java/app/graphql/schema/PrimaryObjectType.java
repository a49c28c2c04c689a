/*
 * Holds one Apollo ObjectType, created at class initialization. It is named by a string resolved
 * from StringTable10, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable10;
import java.util.Collections;

public abstract class PrimaryObjectType {
    public static final PrimaryObjectTypeCompanion Companion = PrimaryObjectTypeCompanion.INSTANCE;

    // 6: the two optional constructor arguments take their defaults
    public static final ObjectType objectType = new ObjectType(StringTable10.decodeName(13535), Collections.emptyList(), Collections.emptyList());
}
