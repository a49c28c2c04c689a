/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable1, with
 * no key fields or interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable1;
import java.util.Collections;

public abstract class PlainObjectTypeTwo {
    public static final ObjectTypeHolderW Companion = ObjectTypeHolderW.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable1.decodeLabel(13371), Collections.emptyList(), Collections.emptyList());
}
