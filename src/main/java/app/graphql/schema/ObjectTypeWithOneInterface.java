package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;

public abstract class ObjectTypeWithOneInterface {
    public static final ObjectTypeWithOneInterfaceCompanion Companion = new ObjectTypeWithOneInterfaceCompanion(null);
    /**
     * Mask 2 defaults only keyFields; reading IdentifiableInterface.Companion first runs that
     * class's static initializer.
     */
    public static final ObjectType type = new ObjectType(StringCatalogGamma.lookupString(13066), null, CollectionsKt.listOf(IdentifiableInterface.Companion.getType()), 2, null);
}
