/*
 * Builds one Apollo object-type descriptor during class initialization, taking its name from a
 * string lookup and passing empty key-field and interface lists.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable7;
import java.util.Collections;

public abstract class PlainObjectTypeEpsilon {

    public static final ObjectTypeHolderC Companion = ObjectTypeHolderC.INSTANCE;
    public static final ObjectType objectType;

    static {
        objectType = new ObjectType(StringTable7.decodeValue(7770), Collections.emptyList(), Collections.emptyList());
    }
}
