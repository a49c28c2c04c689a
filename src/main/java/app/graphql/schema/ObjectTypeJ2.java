/*
 * Defines an Apollo GraphQL object type with no key fields that implements only InterfaceTypeTwo.
 * UnionTypeJt passes it as the last of its members.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable9;
import java.util.Collections;

public abstract class ObjectTypeJ2 {
    public static final SeriesObjectType Companion = SeriesObjectType.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable9.decodeChunk2(13178), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
