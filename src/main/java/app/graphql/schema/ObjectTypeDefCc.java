/*
 * Defines an Apollo object type that implements one interface from InterfaceTypeDefC2's Companion,
 * the same interface source that ObjectTypeDefBg uses.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogNu;

public abstract class ObjectTypeDefCc {
    public static final ObjectTypeDefCcCompanion Companion = ObjectTypeDefCcCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        List<InterfaceType> interfaces = CollectionsKt.listOf(InterfaceTypeDefC2.Companion.interfaceType());
        // Here the name comes through lookupString, while the other files use resolveKey,
        // resolveString, decodeString or decodeChunk3.
        String name = StringCatalogNu.lookupString(7527);
        type = new ObjectType(name, Collections.emptyList(), interfaces);
    }
}
