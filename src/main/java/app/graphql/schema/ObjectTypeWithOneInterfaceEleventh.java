package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable9;

public abstract class ObjectTypeWithOneInterfaceEleventh {
    public static final GameObjectType Companion = new GameObjectType(null);
    /**
     * Mask 2 defaults keyFields; implements InterfaceTypeTwo, as several sibling types do.
     */
    public static final ObjectType type = new ObjectType(StringTable9.getString(13084), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
