/*
 * Builds an Apollo object type that implements the one interface from InterfaceTypeBase2's
 * Companion, with no key fields, and stores it in type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolDelta;

public abstract class ObjectTypeDefBk {
    public static final ObjectTypeProviderK Companion = ObjectTypeProviderK.INSTANCE;
    public static final ObjectType type;

    static {
        List<InterfaceType> interfaces = CollectionsKt.listOf(InterfaceTypeBase2.Companion.interfaceType());
        // The interface list is built before the name is resolved, so InterfaceTypeBase2 is
        // initialized first.
        type = new ObjectType(StringPoolDelta.resolveString(12785), Collections.emptyList(), interfaces);
    }
}
