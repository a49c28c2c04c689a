package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;

public abstract class ListedObjectTypeSeven {
    public static final ListedObjectTypeSevenHolder Companion = new ListedObjectTypeSevenHolder(null);
    /**
     * Its one interface, InterfaceTypeTwo, is shared by several sibling object types. Mask 2
     * defaults keyFields.
     */
    public static final ObjectType objectType = new ObjectType(StringPoolEta.decodeName(13356), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
