package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolTheta;

public abstract class ObjectTypeJo {
    public static final PinotObjectTypeHolder Companion = new PinotObjectTypeHolder(null);
    /**
     * Only ParentInterfaceType is implemented; mask 2 keeps the explicit interface list.
     */
    public static final ObjectType type = new ObjectType(StringPoolTheta.decodeChunk3(12531), null, CollectionsKt.listOf(ParentInterfaceType.Companion.getType()), 2, null);
}
