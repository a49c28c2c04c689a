/*
 * Holds one Apollo object-type descriptor, built once when the class initializes, named by a
 * string lookup, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable11;
import java.util.Collections;

public abstract class PlainObjectType2 {

    public static final PlainObjectType2Companion Companion = PlainObjectType2Companion.INSTANCE;
    public static final ObjectType objectType;

    static {
        objectType = new ObjectType(StringTable11.decodeName(8125), Collections.emptyList(), Collections.emptyList());
    }
}
