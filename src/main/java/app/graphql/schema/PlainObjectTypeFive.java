/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable5, with
 * no key fields or interfaces; it can be read under two field names.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable5;
import java.util.Collections;

public abstract class PlainObjectTypeFive {
    public static final Rating Companion = Rating.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable5.decodeValue(13358), Collections.emptyList(), Collections.emptyList());
    /** The same type under the name the operations read. */
    public static final ObjectType type = objectType;
}
