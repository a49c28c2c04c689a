/*
 * Holds one GraphQL interface type as a static constant, built once at class load, with a name
 * from StringTable10 and no key fields or parent interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringTable10;
import java.util.Collections;

public abstract class InterfaceTypeTwo {
    public static final InterfaceTypeTwoHolder Companion = InterfaceTypeTwoHolder.INSTANCE;
    /**
     * Object types in ListedObjectTypeFour, Seven, Ten, Thirteen, Seventeen and Eighteen list
     * InterfaceTypeTwo through its Companion.
     */
    public static final InterfaceType interfaceType = new InterfaceType(StringTable10.decodeKey(13421), Collections.emptyList(), Collections.emptyList());
}
