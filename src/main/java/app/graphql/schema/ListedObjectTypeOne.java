/*
 * Defines one GraphQL object type as a constant built at class load, named from
 * StringCatalogDelta, with no key fields and the single interface SharedInterfaceType.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogDelta;
import java.util.Collections;

public abstract class ListedObjectTypeOne {
    public static final ObjectTypeHolderG2 Companion = ObjectTypeHolderG2.INSTANCE;
    /**
     * UnionTypeSix lists this class as one of its members through its Companion.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogDelta.decodeName(8524), Collections.emptyList(), CollectionsKt.listOf(SharedInterfaceType.Companion.getType()));
}
