package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogTheta;

public abstract class PlainObjectTypeFifteenth {
    public static final ChannelObjectType Companion = new ChannelObjectType(null);
    /**
     * Also a member of UnionOfThreeObjectTypes; mask 6 defaults the rest.
     */
    public static final ObjectType type = new ObjectType(StringCatalogTheta.decodeString(8189), null, null, 6, null);
}
