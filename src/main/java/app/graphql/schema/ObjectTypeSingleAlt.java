/*
 * Provides one Apollo ObjectType built at class load from a looked-up name, with empty key-field
 * and implemented-interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable4;
import java.util.Collections;

public abstract class ObjectTypeSingleAlt {
    public static final ObjectTypeSingleAltCompanion Companion = ObjectTypeSingleAltCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable4.decodeName(8154), Collections.emptyList(), Collections.emptyList());
}
