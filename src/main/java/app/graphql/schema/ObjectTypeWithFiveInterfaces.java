/*
 * Builds a GraphQL object type descriptor once, when this class is first initialized. The type
 * implements five interface types, and each comes from that interface class's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable2;
import java.util.Collections;

public abstract class ObjectTypeWithFiveInterfaces {
    public static final ObjectTypeWithFiveInterfacesCompanion Companion = ObjectTypeWithFiveInterfacesCompanion.INSTANCE;
    /**
     * The name comes from a numbered string lookup. The key-field list stays empty, and listOf
     * keeps the five interfaces in the order written here.
     */
    public static final ObjectType type = new ObjectType(StringTable2.decodeChunk3(12805), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeBareAlt.Companion.getType(), PlainInterfaceTypeSecond.Companion.getType(), PlainInterfaceTypeThird.Companion.getType(), TimestampedInterface.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
