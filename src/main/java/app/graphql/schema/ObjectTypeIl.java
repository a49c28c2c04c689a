package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable7;

public abstract class ObjectTypeIl {
    public static final ObjectTypeIlCompanion Companion = new ObjectTypeIlCompanion(null);
    /**
     * Also listed as a member of UnionTypeJt, so it initializes when that union does.
     */
    public static final ObjectType type = new ObjectType(StringTable7.decodeChunk5(13208), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
