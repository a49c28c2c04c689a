/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable11,
 * with no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable11;
import java.util.Collections;

public abstract class PlainObjectTypeEight {
    public static final PinotMultiRowType Companion = PinotMultiRowType.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable11.decodeValue(7887), Collections.emptyList(), Collections.emptyList());
}
