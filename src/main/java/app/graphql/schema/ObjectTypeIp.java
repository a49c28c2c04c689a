package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable1;

public abstract class ObjectTypeIp {
    public static final PlayerObjectType Companion = new PlayerObjectType(null);
    /**
     * Implements the same two interfaces, in the same order, as ObjectTypeIq; keyFields stays
     * defaulted by mask 2.
     */
    public static final ObjectType type = new ObjectType(StringTable1.decodeChunk3(12950), null, CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}), 2, null);
}
