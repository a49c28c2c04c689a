/*
 * Defines one GraphQL object type as a constant built at class load, named from StringPoolEpsilon,
 * with no key fields and two implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEpsilon;
import java.util.Collections;

public abstract class ListedObjectTypeThree {
    public static final ListedObjectTypeThreeHolder Companion = ListedObjectTypeThreeHolder.INSTANCE;
    /**
     * The interfaces are listed in this order, and ListedObjectTypeEleven uses the same two
     * interfaces in the same order.
     */
    public static final ObjectType objectType = new ObjectType(StringPoolEpsilon.resolveString(1135), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}));
}
