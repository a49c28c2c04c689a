/*
 * Declares an object type that implements one interface type, taken from InterfaceTypeBase2's
 * companion. It is built once, when the class is initialized.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceFifth {
    public static final ObjectTypeWithOneInterfaceFifthCompanion Companion = ObjectTypeWithOneInterfaceFifthCompanion.INSTANCE;
    /**
     * The key fields are empty, and the name is read from a string pool by a numeric key.
     */
    public static final ObjectType type = new ObjectType(StringPoolGamma.readString(12786), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
