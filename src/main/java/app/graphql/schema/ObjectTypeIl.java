/*
 * Defines an Apollo GraphQL object type with no key fields that implements only InterfaceTypeTwo.
 * It is one of the member types of the UnionTypeJt union.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable7;
import java.util.Collections;

public abstract class ObjectTypeIl {
    public static final ObjectTypeIlCompanion Companion = ObjectTypeIlCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable7.decodeChunk5(13208), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
