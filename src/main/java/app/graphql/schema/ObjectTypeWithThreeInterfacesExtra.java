/*
 * Declares a GraphQL object type as one Apollo ObjectType constant with a looked-up name and empty
 * key fields, implementing three interfaces fetched in order from PlainInterfaceTypeAlt,
 * InterfaceTypeAuxiliary and IdentifiableInterface Companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogAlpha;
import java.util.Collections;

public abstract class ObjectTypeWithThreeInterfacesExtra {
    public static final ObjectTypeWithThreeInterfacesExtraCompanion Companion = ObjectTypeWithThreeInterfacesExtraCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogAlpha.decodeName(12842), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), InterfaceTypeAuxiliary.Companion.getType(), IdentifiableInterface.Companion.getType()}));
}
