package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogMu;

public abstract class ObjectTypeWithOneInterfaceSixth {
    public static final ObjectTypeWithOneInterfaceSixthCompanion Companion = new ObjectTypeWithOneInterfaceSixthCompanion(null);
    /**
     * Mask 2 keeps this one-interface list and defaults keyFields; the null in that slot is
     * ignored.
     */
    public static final ObjectType type = new ObjectType(StringCatalogMu.readString(12792), null, CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()), 2, null);
}
