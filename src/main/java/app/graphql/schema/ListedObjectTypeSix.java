/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable11,
 * with no key fields and three implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable11;
import java.util.Collections;

public abstract class ListedObjectTypeSix {
    public static final ListedObjectTypeSixHolder Companion = ListedObjectTypeSixHolder.INSTANCE;
    /**
     * ListedObjectTypeTwo uses the same three interfaces in this same order, so a change to one
     * list may need the same change in the other.
     */
    public static final ObjectType objectType = new ObjectType(StringTable11.decodeKey(12789), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeThird.Companion.getType(), TimestampedInterface.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
