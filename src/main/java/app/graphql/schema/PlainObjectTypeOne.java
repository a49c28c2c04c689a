/*
 * Defines one GraphQL object type as a constant built at class load, named from StringPoolEta,
 * with no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolEta;
import java.util.Collections;

public abstract class PlainObjectTypeOne {
    public static final ObjectTypeHolderI2 Companion = ObjectTypeHolderI2.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringPoolEta.decodeName(12973), Collections.emptyList(), Collections.emptyList());
}
