/*
 * Defines one GraphQL object type as a constant built at class load, named from StringPoolEta,
 * with no key fields and the single interface from InterfaceTypeTwo.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;
import java.util.Collections;

public abstract class ListedObjectTypeSeven {
    public static final ListedObjectTypeSevenHolder Companion = ListedObjectTypeSevenHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringPoolEta.decodeName(13356), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
