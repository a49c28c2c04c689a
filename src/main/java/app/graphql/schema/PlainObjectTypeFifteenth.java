/*
 * Declares an object type with no key fields and no interfaces. UnionOfThreeObjectTypes reads it,
 * through its companion, as the first member of that union.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogTheta;
import java.util.Collections;

public abstract class PlainObjectTypeFifteenth {
    public static final ChannelObjectType Companion = ChannelObjectType.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogTheta.decodeString(8189), Collections.emptyList(), Collections.emptyList());
}
