/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable4, with
 * no key fields or implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable4;
import java.util.Collections;

public abstract class PlainObjectTypeFourteen {
    public static final PlainObjectTypeFourteenHolder Companion = PlainObjectTypeFourteenHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable4.decodeText(12814), Collections.emptyList(), Collections.emptyList());
}
