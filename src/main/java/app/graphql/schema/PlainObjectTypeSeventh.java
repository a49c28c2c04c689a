/*
 * Declares an object type that has no key fields and no interfaces. Its name is looked up from a
 * string table by a numeric key when the class initializes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable4;
import java.util.Collections;

public abstract class PlainObjectTypeSeventh {
    public static final ObjectTypeHolder20 Companion = ObjectTypeHolder20.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable4.lookupString(9242), Collections.emptyList(), Collections.emptyList());
}
