/*
 * Declares a GraphQL object type as one Apollo ObjectType constant with a looked-up name, an empty
 * key-field list and one implemented interface, the descriptor from
 * ExtraInterfaceType.Companion.getType().
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceExtra {
    public static final ObjectTypeWithOneInterfaceExtraCompanion Companion = ObjectTypeWithOneInterfaceExtraCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogMu.decodeTypeName(7749), Collections.emptyList(), CollectionsKt.listOf(ExtraInterfaceType.Companion.getType()));
}
