/*
 * Creates an Apollo object type that implements three interfaces, from PlainInterfaceTypeThird,
 * TimestampedInterface and InterfaceTypeBase2, with an empty key-field list.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogIota;
import java.util.Collections;

public abstract class ObjectTypeDefBu {
    public static final ObjectTypeDefBuCompanion Companion = ObjectTypeDefBuCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        // This array matches ObjectTypeDefBj's element for element, and changing one leaves the
        // other unchanged.
        InterfaceType[] interfaces = {PlainInterfaceTypeThird.Companion.interfaceType(), TimestampedInterface.Companion.interfaceType(), InterfaceTypeBase2.Companion.interfaceType()};
        String name = StringCatalogIota.decodeString(12813);
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
