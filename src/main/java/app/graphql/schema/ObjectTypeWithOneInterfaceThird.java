package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable1;

public abstract class ObjectTypeWithOneInterfaceThird {
    public static final ObjectTypeHolder16 Companion = new ObjectTypeHolder16(null);
    /**
     * Mask 2 defaults keyFields; implements IdentifiableInterface, like
     * ObjectTypeWithOneInterface.
     */
    public static final ObjectType type = new ObjectType(StringTable1.fetchString(13075), null, CollectionsKt.listOf(IdentifiableInterface.Companion.getType()), 2, null);
}
