package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolBeta;

public abstract class ListedObjectTypeTen {
    public static final ListedObjectTypeTenHolder Companion = new ListedObjectTypeTenHolder(null);
    /**
     * Referencing InterfaceTypeTwo's Companion initializes that class before this field is set.
     */
    public static final ObjectType objectType = new ObjectType(StringPoolBeta.resolveString(4132), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
