/*
 * Declares an object type with no key fields and no implemented interfaces. It is built once, at
 * class initialization, with a name decoded by a numeric key.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable10;
import java.util.Collections;

public abstract class PlainObjectType {
    public static final PlainObjectTypeCompanion Companion = PlainObjectTypeCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable10.decodeString(7287), Collections.emptyList(), Collections.emptyList());
}
