package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable4;

public abstract class ObjectTypeWithOneInterface2 {
    public static final ObjectTypeWithOneInterface2Companion Companion = new ObjectTypeWithOneInterface2Companion(null);

    /**
     * Mask 2 keeps this single-element interface list and defaults only the key fields.
     */
    public static final ObjectType type = new ObjectType(StringTable4.decodeName(5545), null, CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()), 2, null);
}
