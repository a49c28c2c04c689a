/*
 * Defines an Apollo GraphQL object type with no key fields. Its only interface is the one
 * InterfaceTypeBase2.Companion.getType() returns, and StringPoolEta.decodeChunk5(12816) supplies
 * its name.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;
import java.util.Collections;

public abstract class ObjectTypeHv {
    public static final ObjectTypeHvCompanion Companion = ObjectTypeHvCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringPoolEta.decodeChunk5(12816), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
