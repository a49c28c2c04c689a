package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEpsilon;

public abstract class ObjectTypeWithOneInterfaceNinth {
    public static final ProfileObjectType Companion = new ProfileObjectType(null);
    /**
     * Mask 2 (binary 010) defaults keyFields; implements InterfaceTypeTwo only.
     */
    public static final ObjectType type = new ObjectType(StringPoolEpsilon.getString(13147), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
