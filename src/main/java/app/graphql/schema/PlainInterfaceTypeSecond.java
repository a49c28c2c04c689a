package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringPoolBeta;

public abstract class PlainInterfaceTypeSecond {
    public static final InterfaceTypeHolder5 Companion = new InterfaceTypeHolder5(null);
    /**
     * Listed by the three-, four- and five-interface types; mask 6 defaults the rest.
     */
    public static final InterfaceType type = new InterfaceType(StringPoolBeta.decodeString(13220), null, null, 6, null);
}
