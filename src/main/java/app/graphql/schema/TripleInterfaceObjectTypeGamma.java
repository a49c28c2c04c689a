/*
 * Holds a single Apollo object-type descriptor built during class initialization, named via a
 * string lookup, with empty key fields and three implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable7;

public abstract class TripleInterfaceObjectTypeGamma {

    public static final TripleInterfaceHolderGamma Companion = TripleInterfaceHolderGamma.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Each Companion access triggers that interface class's static initializer first, and the
        // three descriptors keep this order in the implements list.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeThird.Companion.getInterfaceType(), TimestampedInterface.Companion.getInterfaceType(), InterfaceTypeBase2.Companion.getInterfaceType()});
        objectType = new ObjectType(StringTable7.decodeLabel(12812), Collections.emptyList(), interfaces);
    }
}
