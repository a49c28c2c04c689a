/*
 * Declares an object type that implements one interface type, obtained from
 * ImplementedInterfaceType's companion. It is built once, during class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceTenth {
    public static final ObjectTypeWithOneInterfaceTenthCompanion Companion = ObjectTypeWithOneInterfaceTenthCompanion.INSTANCE;
    /**
     * The key-field list is empty, and the name is decoded by a numeric key.
     */
    public static final ObjectType type = new ObjectType(StringPoolGamma.decodeString(13249), Collections.emptyList(), CollectionsKt.listOf(ImplementedInterfaceType.Companion.getType()));
}
