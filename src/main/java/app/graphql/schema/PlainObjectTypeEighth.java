/*
 * Declares an object type with empty key-field and interface lists. It is constructed a single
 * time, during class initialization, and its name is decoded by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class PlainObjectTypeEighth {
    public static final PlainObjectTypeEighthCompanion Companion = PlainObjectTypeEighthCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringPoolGamma.decodeString(12970), Collections.emptyList(), Collections.emptyList());
}
