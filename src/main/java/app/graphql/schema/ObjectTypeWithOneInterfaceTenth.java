package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolGamma;

public abstract class ObjectTypeWithOneInterfaceTenth {
    public static final ObjectTypeWithOneInterfaceTenthCompanion Companion = new ObjectTypeWithOneInterfaceTenthCompanion(null);
    /**
     * Mask 2 (binary 010) defaults keyFields; the one-element list names ImplementedInterfaceType.
     */
    public static final ObjectType type = new ObjectType(StringPoolGamma.decodeString(13249), null, CollectionsKt.listOf(ImplementedInterfaceType.Companion.getType()), 2, null);
}
