/*
 * Builds an Apollo object-type descriptor during class initialization, named by a string lookup,
 * with no key fields and two implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogKappa;

public abstract class PairNamedObjectType {

    public static final PairNamedHolder Companion = PairNamedHolder.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Each Companion access first initializes PlainInterfaceTypeSecond or InterfaceTypeBase2,
        // and listOf keeps them in this order.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeSecond.Companion.getInterfaceType(), InterfaceTypeBase2.Companion.getInterfaceType()});
        objectType = new ObjectType(StringCatalogKappa.decodeValue(12828), Collections.emptyList(), interfaces);
    }
}
