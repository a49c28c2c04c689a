/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable11,
 * with no key fields and the single interface InterfaceTypeBase2.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable11;
import java.util.Collections;

public abstract class ListedObjectTypeNine {
    public static final ListedObjectTypeNineHolder Companion = ListedObjectTypeNineHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable11.decodeName(12795), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
