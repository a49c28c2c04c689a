/*
 * Defines an Apollo GraphQL object type with no key fields. It implements two interfaces, in this
 * order: the ones returned by the PlainInterfaceTypeSecond and InterfaceTypeBase2 companion
 * getters.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogZeta;
import java.util.Collections;

public abstract class ObjectTypeHu {
    public static final WalletObjectType Companion = WalletObjectType.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogZeta.decodeChunk1(12810), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeSecond.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
