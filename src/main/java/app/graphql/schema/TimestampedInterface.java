/*
 * Holds one Apollo interface-type descriptor, built at class initialization with a looked-up name
 * and no key fields or parent interfaces. Several object types in this package list it among their
 * interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringPoolBeta;
import java.util.Collections;

public abstract class TimestampedInterface {

    public static final InterfaceTypeHolderA Companion = InterfaceTypeHolderA.INSTANCE;
    public static final InterfaceType interfaceType;

    static {
        interfaceType = new InterfaceType(StringPoolBeta.decodeValue(13286), Collections.emptyList(), Collections.emptyList());
    }
}
