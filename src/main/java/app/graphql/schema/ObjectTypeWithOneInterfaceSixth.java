/*
 * Declares a static object type descriptor that implements one interface type, from
 * InterfaceTypeBase2's companion. It is built when the class initializes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceSixth {
    public static final ObjectTypeWithOneInterfaceSixthCompanion Companion = ObjectTypeWithOneInterfaceSixthCompanion.INSTANCE;
    /**
     * There are no key fields, and the name is read by a numeric key from a string catalog.
     */
    public static final ObjectType type = new ObjectType(StringCatalogMu.readString(12792), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
