package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogZeta;

public abstract class ObjectTypeHu {
    public static final WalletObjectType Companion = new WalletObjectType(null);
    /**
     * Mask 2 (binary 010) defaults only keyFields, so the interface list is used; the trailing
     * null is the ignored marker argument.
     */
    public static final ObjectType type = new ObjectType(StringCatalogZeta.decodeChunk1(12810), null, CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeSecond.Companion.getType(), InterfaceTypeBase2.Companion.getType()}), 2, null);
}
