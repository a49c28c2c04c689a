/*
 * Defines one GraphQL object type as a constant built at class load, named from StringPoolTheta,
 * with no key fields and two implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolTheta;
import java.util.Collections;

public abstract class ListedObjectTypeEleven {
    public static final ListedObjectTypeElevenHolder Companion = ListedObjectTypeElevenHolder.INSTANCE;
    /**
     * The same two interfaces, in the same order, are used by ListedObjectTypeThree;
     * ListedObjectTypeEight adds a third after them.
     */
    public static final ObjectType objectType = new ObjectType(StringPoolTheta.decodeName(12934), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}));
}
