/*
 * Defines one GraphQL object type as a constant built at class load, named from
 * StringCatalogTheta, with no key fields and two implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogTheta;
import java.util.Collections;

public abstract class ListedObjectTypeFifteen {
    public static final PinotBannerType Companion = PinotBannerType.INSTANCE;
    /**
     * ListedObjectTypeFourteen lists these same two interfaces, with InterfaceTypeAuxiliary placed
     * between them.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogTheta.decodeName(12850), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), IdentifiableInterface.Companion.getType()}));
}
