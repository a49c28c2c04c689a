/*
 * Declares a GraphQL object type as one Apollo ObjectType constant with a looked-up name, no key
 * fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolTheta;
import java.util.Collections;

public abstract class ObjectTypeExtra {
    public static final ObjectTypeHolder52 Companion = ObjectTypeHolder52.INSTANCE;

    public static final ObjectType type = new ObjectType(StringPoolTheta.decodeInterfaceName(13596), Collections.emptyList(), Collections.emptyList());
}
