/*
 * Declares an object type with empty key-field and interface lists. It is created a single time,
 * during class initialization, and its name is looked up in a string pool by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolAlpha;
import java.util.Collections;

public abstract class PlainObjectTypeSecond {
    public static final PlainObjectTypeSecondCompanion Companion = PlainObjectTypeSecondCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringPoolAlpha.lookupString(12929), Collections.emptyList(), Collections.emptyList());
}
