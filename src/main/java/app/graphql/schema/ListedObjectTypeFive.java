/*
 * Defines one GraphQL object type as a constant built at class load, named from
 * StringCatalogGamma, with no key fields and two implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;
import java.util.Collections;

public abstract class ListedObjectTypeFive {
    public static final ObjectTypeHolderY Companion = ObjectTypeHolderY.INSTANCE;
    /**
     * SharedInterfaceType is listed first here and is the only interface of ListedObjectTypeOne.
     */
    public static final ObjectType objectType = new ObjectType(StringCatalogGamma.decodeText(8194), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{SharedInterfaceType.Companion.getType(), SecondaryInterfaceType.Companion.getType()}));
}
