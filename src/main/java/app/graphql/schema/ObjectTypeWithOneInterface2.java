/*
 * Declares a GraphQL object type as an Apollo ObjectType with a looked-up name, no key fields, and
 * exactly one implemented interface: the descriptor from InterfaceTypeBase2.Companion.getType().
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable4;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterface2 {
    public static final ObjectTypeWithOneInterface2Holder Companion = ObjectTypeWithOneInterface2Holder.INSTANCE;

    public static final ObjectType type = new ObjectType(StringTable4.decodeName(5545), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
