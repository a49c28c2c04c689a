/*
 * Holds one Apollo ObjectType named by a string lookup, with no key fields, implementing the three
 * interfaces returned by PlainInterfaceTypeAlt, InterfaceTypeAuxiliary and IdentifiableInterface
 * Companion.getType(), kept in that list order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;
import java.util.Collections;

public abstract class ObjectTypeWithThreeInterfacesAlt {
    public static final ObjectTypeWithThreeInterfacesAltCompanion Companion = ObjectTypeWithThreeInterfacesAltCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogEpsilon.decodeName(12849), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), InterfaceTypeAuxiliary.Companion.getType(), IdentifiableInterface.Companion.getType()}));
}
