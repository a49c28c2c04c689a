/*
 * Defines an Apollo GraphQL object type that has no key fields and implements no interfaces.
 * StringTable11.decodeChunk5(13260) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable11;
import java.util.Collections;

public abstract class ObjectTypeJx {
    public static final PinotObjectTypeHolderIx Companion = PinotObjectTypeHolderIx.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable11.decodeChunk5(13260), Collections.emptyList(), Collections.emptyList());
}
