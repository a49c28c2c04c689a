/*
 * Defines an Apollo GraphQL object type with no key fields. Its only interface is the one
 * InterfaceTypeBase2.Companion.getType() returns, and StringCatalogBeta.decodeChunk4(12802)
 * supplies its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class ObjectTypeIs {
    public static final ObjectTypeIsCompanion Companion = ObjectTypeIsCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogBeta.decodeChunk4(12802), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
