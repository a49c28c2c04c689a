package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolAlpha;

public abstract class ObjectTypeWithOneInterfaceAlt2 {
    public static final ObjectTypeWithOneInterfaceAlt2Companion Companion = new ObjectTypeWithOneInterfaceAlt2Companion(null);

    /**
     * Mask 2 defaults only the key fields, so InterfaceTypeTwo is recorded as the sole implemented
     * interface.
     */
    public static final ObjectType type = new ObjectType(StringPoolAlpha.decodeUnionName(13499), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
