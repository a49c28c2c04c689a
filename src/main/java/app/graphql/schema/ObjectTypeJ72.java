/*
 * Defines an Apollo GraphQL object type that has no key fields and implements no interfaces.
 * StringTable5.decodeChunk4(8905) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable5;
import java.util.Collections;

public abstract class ObjectTypeJ72 {
    public static final ObjectTypeJ72Companion Companion = ObjectTypeJ72Companion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable5.decodeChunk4(8905), Collections.emptyList(), Collections.emptyList());
}
