/*
 * Declares an object type with no key fields and no implemented interfaces. It is built once,
 * during class initialization, and its name is read from a string table by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable8;
import java.util.Collections;

public abstract class PlainObjectTypeThirteenth {
    public static final PlainObjectTypeThirteenthCompanion Companion = PlainObjectTypeThirteenthCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable8.readString(13126), Collections.emptyList(), Collections.emptyList());
}
