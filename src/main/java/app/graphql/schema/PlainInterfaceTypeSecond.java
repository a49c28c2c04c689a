/*
 * Declares an interface type with empty key-field and parent-interface lists. It is created during
 * class initialization, with a name decoded by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringPoolBeta;
import java.util.Collections;

public abstract class PlainInterfaceTypeSecond {
    public static final InterfaceTypeHolder5 Companion = InterfaceTypeHolder5.INSTANCE;
    public static final InterfaceType type = new InterfaceType(StringPoolBeta.decodeString(13220), Collections.emptyList(), Collections.emptyList());
}
