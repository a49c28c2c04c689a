package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;

public abstract class ObjectTypeWithOneInterfaceAlt {
    public static final ObjectTypeWithOneInterfaceAltCompanion Companion = new ObjectTypeWithOneInterfaceAltCompanion(null);
    /**
     * Mask 2 (binary 010) defaults keyFields; the single listed interface becomes the implements
     * list.
     */
    public static final ObjectType type = new ObjectType(StringCatalogEpsilon.lookupString(13058), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
