/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable3, with
 * no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable3;
import java.util.Collections;

public abstract class PlainObjectTypeSix {
    public static final ObjectTypeHolder82 Companion = ObjectTypeHolder82.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable3.decodeKey(7771), Collections.emptyList(), Collections.emptyList());
}
