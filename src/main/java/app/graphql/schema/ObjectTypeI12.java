package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogTheta;

public abstract class ObjectTypeI12 {
    public static final ObjectTypeI12Companion Companion = new ObjectTypeI12Companion(null);
    /**
     * Building this reads InterfaceTypeTwo's Companion, so that class is statically initialized
     * first.
     */
    public static final ObjectType type = new ObjectType(StringCatalogTheta.decodeChunk3(13143), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
