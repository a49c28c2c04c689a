/*
 * Declares a static object type descriptor that implements one interface, obtained from
 * InterfaceTypeBase2's companion. It is built during class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable9;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceFourth {
    public static final ObjectTypeWithOneInterfaceFourthCompanion Companion = ObjectTypeWithOneInterfaceFourthCompanion.INSTANCE;
    /**
     * No key fields are declared. The name is looked up by a numeric key, and the interface list
     * has one element.
     */
    public static final ObjectType type = new ObjectType(StringTable9.lookupString(12830), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
