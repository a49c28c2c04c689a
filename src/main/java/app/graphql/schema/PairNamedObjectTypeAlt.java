/*
 * Creates one Apollo object-type descriptor at class load with a looked-up name, empty key fields,
 * and the same two interfaces as the other paired named types.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogKappa;

public abstract class PairNamedObjectTypeAlt {

    public static final PairNamedHolderAlt Companion = PairNamedHolderAlt.INSTANCE;
    public static final ObjectType objectType;

    static {
        // List order here becomes the implements order, and each Companion read initializes its
        // class first.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeSecond.Companion.getInterfaceType(), InterfaceTypeBase2.Companion.getInterfaceType()});
        objectType = new ObjectType(StringCatalogKappa.resolveKey(12856), Collections.emptyList(), interfaces);
    }
}
