/*
 * Builds a static object type descriptor that implements three interface types, each taken from
 * its own class's companion. It is created once, at class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;
import java.util.Collections;

public abstract class ObjectTypeWithThreeInterfaces {
    public static final ObjectTypeWithThreeInterfacesCompanion Companion = ObjectTypeWithThreeInterfacesCompanion.INSTANCE;
    /**
     * listOf keeps the three interfaces in the written order. No key fields are set, and the name
     * comes from a numeric lookup.
     */
    public static final ObjectType type = new ObjectType(StringCatalogEpsilon.decodeString(12811), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeBareAlt.Companion.getType(), PlainInterfaceTypeSecond.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
