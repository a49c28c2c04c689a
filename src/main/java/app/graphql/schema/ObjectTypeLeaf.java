/*
 * Declares a GraphQL object type as a single Apollo ObjectType with a looked-up name and neither
 * key fields nor interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolEpsilon;
import java.util.Collections;

public abstract class ObjectTypeLeaf {
    public static final ObjectTypeHolder73 Companion = ObjectTypeHolder73.INSTANCE;

    public static final ObjectType type = new ObjectType(StringPoolEpsilon.decodeName(13581), Collections.emptyList(), Collections.emptyList());
}
