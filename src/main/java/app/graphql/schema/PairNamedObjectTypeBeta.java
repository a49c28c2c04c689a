/*
 * Builds a single Apollo object-type descriptor during class initialization, named through a
 * string lookup, declaring no key fields and two implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogBeta;

public abstract class PairNamedObjectTypeBeta {

    public static final PairNamedHolderBeta Companion = PairNamedHolderBeta.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Reading each Companion triggers that interface class's static initializer before its
        // getter is called, and listOf keeps this order.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeSecond.Companion.getInterfaceType(), InterfaceTypeBase2.Companion.getInterfaceType()});
        objectType = new ObjectType(StringCatalogBeta.decodeLabel(12829), Collections.emptyList(), interfaces);
    }
}
