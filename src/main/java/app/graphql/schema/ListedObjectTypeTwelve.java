/*
 * Defines one GraphQL object type as a constant built at class load, named from StringCatalogIota,
 * with no key fields and the single interface InterfaceTypeBase2.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogIota;
import java.util.Collections;

public abstract class ListedObjectTypeTwelve {
    public static final ListedObjectTypeTwelveHolder Companion = ListedObjectTypeTwelveHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringCatalogIota.decodeText(12824), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
