/*
 * Defines an Apollo GraphQL object type with no key fields that implements only InterfaceTypeTwo.
 * It is one of the member types of the UnionTypeJt union.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class ObjectTypeIr {
    public static final ObjectTypeIrCompanion Companion = ObjectTypeIrCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable6.decodeChunk3(13238), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
