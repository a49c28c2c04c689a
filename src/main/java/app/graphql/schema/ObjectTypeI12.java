/*
 * Defines an Apollo GraphQL object type with no key fields that implements only InterfaceTypeTwo.
 * UnionTypeJt lists this type among its members.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogTheta;
import java.util.Collections;

public abstract class ObjectTypeI12 {
    public static final ObjectTypeI12Companion Companion = ObjectTypeI12Companion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogTheta.decodeChunk3(13143), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
