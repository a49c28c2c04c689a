/*
 * Provides one Apollo ObjectType, built at class load from a looked-up name, with empty key-field
 * and implemented-interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable1;
import java.util.Collections;

public abstract class ObjectTypeBare2 {
    public static final ObjectTypeBare2Companion Companion = ObjectTypeBare2Companion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable1.decodeInterfaceName(7877), Collections.emptyList(), Collections.emptyList());
}
