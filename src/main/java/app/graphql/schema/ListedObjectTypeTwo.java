/*
 * Defines one GraphQL object type as a constant built at class load, named from StringCatalogBeta,
 * with no key fields and three implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class ListedObjectTypeTwo {
    public static final ListedObjectTypeTwoHolder Companion = ListedObjectTypeTwoHolder.INSTANCE;
    /**
     * The interface list is built in this order from each holder's Companion.getType(), the same
     * order that ListedObjectTypeSix uses.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogBeta.decodeLabel(12854), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeThird.Companion.getType(), TimestampedInterface.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
