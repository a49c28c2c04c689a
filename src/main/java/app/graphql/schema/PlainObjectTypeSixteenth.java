/*
 * Declares an object type with no key fields and no implemented interfaces. It is built once, at
 * class initialization, and its name is resolved from a string pool by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolAlpha;
import java.util.Collections;

public abstract class PlainObjectTypeSixteenth {
    public static final PlainObjectTypeSixteenthCompanion Companion = PlainObjectTypeSixteenthCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringPoolAlpha.resolveString(13256), Collections.emptyList(), Collections.emptyList());
}
