/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable8, with
 * no key fields or implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable8;
import java.util.Collections;

public abstract class PlainObjectTypeEleven {
    public static final PlainObjectTypeElevenHolder Companion = PlainObjectTypeElevenHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable8.decodeKey(8153), Collections.emptyList(), Collections.emptyList());
}
