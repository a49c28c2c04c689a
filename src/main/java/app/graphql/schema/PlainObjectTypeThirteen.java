/*
 * Defines one GraphQL object type as a constant built at class load, named from StringPoolGamma,
 * with no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class PlainObjectTypeThirteen {
    public static final PinotEmptyType Companion = PinotEmptyType.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringPoolGamma.decodeLabel(13373), Collections.emptyList(), Collections.emptyList());
}
