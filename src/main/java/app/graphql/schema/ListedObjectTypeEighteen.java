package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolGamma;

public abstract class ListedObjectTypeEighteen {
    public static final ListedObjectTypeEighteenHolder Companion = new ListedObjectTypeEighteenHolder(null);
    /**
     * One-interface list. Mask 2 keeps keyFields at its default.
     */
    public static final ObjectType objectType = new ObjectType(StringPoolGamma.resolveString(13387), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
