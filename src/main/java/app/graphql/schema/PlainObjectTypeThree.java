/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable11,
 * with no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable11;
import java.util.Collections;

public abstract class PlainObjectTypeThree {
    public static final PlainObjectThreeHolder Companion = PlainObjectThreeHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable11.decodeText(13349), Collections.emptyList(), Collections.emptyList());
}
