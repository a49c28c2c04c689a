/*
 * Builds one Apollo object-type descriptor during class initialization, with a looked-up name, no
 * key fields and five implemented interfaces collected from other schema classes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogKappa;

public abstract class FiveInterfaceObjectType {

    public static final FiveInterfaceHolder Companion = FiveInterfaceHolder.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Reading each class's Companion first runs that class's static initializer, and listOf
        // keeps the five entries in this order for the implements list.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeBareAlt.Companion.getInterfaceType(), PlainInterfaceTypeSecond.Companion.getInterfaceType(), PlainInterfaceTypeThird.Companion.getInterfaceType(), TimestampedInterface.Companion.getInterfaceType(), InterfaceTypeBase2.Companion.getInterfaceType()});
        objectType = new ObjectType(StringCatalogKappa.decodeName(12787), Collections.emptyList(), interfaces);
    }
}
