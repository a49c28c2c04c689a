package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogZeta;

public abstract class ObjectTypeWithTwoInterfacesExtra {
    public static final ObjectTypeWithTwoInterfacesExtraCompanion Companion = new ObjectTypeWithTwoInterfacesExtraCompanion(null);

    /**
     * Mask 2 keeps this two-element list. Reading InterfaceTypeBase2 here forces it to initialize
     * before this type.
     */
    public static final ObjectType type = new ObjectType(StringCatalogZeta.resolveKey(11618), null, CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeSecond.Companion.getType(), InterfaceTypeBase2.Companion.getType()}), 2, null);
}
