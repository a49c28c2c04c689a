package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolGamma;

public abstract class ObjectTypeWithOneInterfaceFifth {
    public static final ObjectTypeWithOneInterfaceFifthCompanion Companion = new ObjectTypeWithOneInterfaceFifthCompanion(null);
    /**
     * Mask 2 (binary 010) defaults keyFields; implements only InterfaceTypeBase2, as several
     * sibling types do.
     */
    public static final ObjectType type = new ObjectType(StringPoolGamma.readString(12786), null, CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()), 2, null);
}
