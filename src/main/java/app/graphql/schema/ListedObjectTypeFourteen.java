/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable6, with
 * no key fields and three implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class ListedObjectTypeFourteen {
    public static final Options Companion = Options.INSTANCE;
    /**
     * The interfaces are passed in this order, and each one comes from its holder's
     * Companion.getType().
     */
    public static final ObjectType objectType = new ObjectType(StringTable6.decodeLabel(12836), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), InterfaceTypeAuxiliary.Companion.getType(), IdentifiableInterface.Companion.getType()}));
}
