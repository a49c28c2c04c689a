/*
 * Builds an Apollo object type that implements exactly one interface, obtained from
 * InterfaceTypeTwo's Companion, and exposes it as type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable2;

public abstract class ObjectTypeDefAm {
    public static final ObjectTypeDefAmCompanion Companion = ObjectTypeDefAmCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        // Calling into InterfaceTypeTwo here can trigger that class's own static initialization
        // before this one finishes.
        List<InterfaceType> interfaces = CollectionsKt.listOf(InterfaceTypeTwo.Companion.interfaceType());
        String name = StringTable2.decodeChunk3(12968);
        type = new ObjectType(name, Collections.emptyList(), interfaces);
    }
}
