/*
 * Defines an Apollo GraphQL object type that has no key fields and implements no interfaces.
 * StringPoolTheta.decodeChunk6(13237) supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolTheta;
import java.util.Collections;

public abstract class ObjectTypeKd {
    public static final PinotObjectTypeHolderJd Companion = PinotObjectTypeHolderJd.INSTANCE;
    public static final ObjectType type = new ObjectType(StringPoolTheta.decodeChunk6(13237), Collections.emptyList(), Collections.emptyList());
}
