/*
 * Defines one GraphQL object type as a constant built at class load, named from
 * StringCatalogGamma, with no key fields and the single interface from InterfaceTypeTwo.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;
import java.util.Collections;

public abstract class ListedObjectTypeSeventeen {
    public static final ListedObjectTypeSeventeenHolder Companion = ListedObjectTypeSeventeenHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringCatalogGamma.decodeName(13419), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
