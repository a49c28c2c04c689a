package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringTable10;

public abstract class InterfaceTypeTwo {
    public static final InterfaceTypeTwoHolder Companion = new InterfaceTypeTwoHolder(null);
    /**
     * Several object types here implement InterfaceTypeTwo. Mask 6 defaults its keyFields and
     * implements.
     */
    public static final InterfaceType interfaceType = new InterfaceType(StringTable10.decodeKey(13421), null, null, 6, null);
}
