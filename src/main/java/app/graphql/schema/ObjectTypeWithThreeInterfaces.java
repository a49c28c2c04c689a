package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;

public abstract class ObjectTypeWithThreeInterfaces {
    public static final ObjectTypeWithThreeInterfacesCompanion Companion = new ObjectTypeWithThreeInterfacesCompanion(null);
    /**
     * Mask 2 (binary 010) defaults keyFields; these three interfaces are a subset of the
     * five-interface type's list.
     */
    public static final ObjectType type = new ObjectType(StringCatalogEpsilon.decodeString(12811), null, CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeBareAlt.Companion.getType(), PlainInterfaceTypeSecond.Companion.getType(), InterfaceTypeBase2.Companion.getType()}), 2, null);
}
