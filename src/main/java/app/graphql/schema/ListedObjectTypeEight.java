/*
 * Defines one GraphQL object type as a constant built at class load, with a name from
 * StringPoolIota, no key fields, and three implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolIota;
import java.util.Collections;

public abstract class ListedObjectTypeEight {
    public static final ListedObjectTypeEightHolder Companion = ListedObjectTypeEightHolder.INSTANCE;
    /**
     * The interfaces keep the listed order, and reading their Companion getters makes the JVM
     * initialize those classes before this field is set.
     */
    public static final ObjectType objectType = new ObjectType(StringPoolIota.decodeKey(12932), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType(), BaseInterfaceType.Companion.getType()}));
}
