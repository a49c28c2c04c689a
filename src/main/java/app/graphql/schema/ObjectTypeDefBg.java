/*
 * Builds an Apollo object type that implements one interface, supplied by InterfaceTypeDefC2's
 * Companion, and stores it in type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;

public abstract class ObjectTypeDefBg {
    public static final ObjectTypeProviderG Companion = ObjectTypeProviderG.INSTANCE;
    public static final ObjectType type;

    static {
        // This call may start InterfaceTypeDefC2's static initialization, which builds that
        // class's own interface type.
        List<InterfaceType> interfaces = CollectionsKt.listOf(InterfaceTypeDefC2.Companion.interfaceType());
        String name = StringCatalogGamma.resolveKey(12987);
        type = new ObjectType(name, Collections.emptyList(), interfaces);
    }
}
