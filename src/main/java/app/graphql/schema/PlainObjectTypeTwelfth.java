/*
 * Declares an object type that has no key fields and implements no interfaces. It is created once,
 * at class initialization, and its name is decoded from a string table by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable9;
import java.util.Collections;

public abstract class PlainObjectTypeTwelfth {
    public static final PlainObjectTypeTwelfthCompanion Companion = PlainObjectTypeTwelfthCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable9.decodeString(12860), Collections.emptyList(), Collections.emptyList());
}
