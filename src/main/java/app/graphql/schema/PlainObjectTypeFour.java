/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable10,
 * with no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable10;
import java.util.Collections;

public abstract class PlainObjectTypeFour {
    public static final ObjectTypeHolder23 Companion = ObjectTypeHolder23.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable10.decodeValue(13354), Collections.emptyList(), Collections.emptyList());
}
