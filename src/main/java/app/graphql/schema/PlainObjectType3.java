/*
 * Declares a GraphQL object type as one Apollo ObjectType constant with a looked-up name, no key
 * fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable2;
import java.util.Collections;

public abstract class PlainObjectType3 {
    public static final PlainObjectType3Holder Companion = PlainObjectType3Holder.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable2.decodeName(13483), Collections.emptyList(), Collections.emptyList());
}
