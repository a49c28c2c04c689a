/*
 * Builds a single Apollo object-type descriptor at class load, naming it through a string lookup
 * and declaring no key fields but five implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable9;

public abstract class FiveInterfaceObjectTypeTwo {

    public static final FiveInterfaceHolderTwo Companion = FiveInterfaceHolderTwo.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Each Companion access initializes the owning class before its getter is called, and
        // listOf keeps the five descriptors in this order as the implements list.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeBareAlt.Companion.getInterfaceType(), PlainInterfaceTypeSecond.Companion.getInterfaceType(), PlainInterfaceTypeThird.Companion.getInterfaceType(), TimestampedInterface.Companion.getInterfaceType(), InterfaceTypeBase2.Companion.getInterfaceType()});
        objectType = new ObjectType(StringTable9.decodeValue(12797), Collections.emptyList(), interfaces);
    }
}
