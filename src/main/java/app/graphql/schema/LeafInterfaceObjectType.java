/*
 * Builds one Apollo ObjectType at class initialization. It is named by a string from
 * StringPoolKappa, has no key fields, and implements only InterfaceTypeBase2.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolKappa;

public abstract class LeafInterfaceObjectType {
    public static final LeafInterfaceObjectTypeCompanion Companion = LeafInterfaceObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // A one-element list; reading InterfaceTypeBase2's companion may run that class's
        // initializer first.
        List interfaces = CollectionsKt.listOf(InterfaceTypeBase2.Companion.interfaceType());
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringPoolKappa.decodeSummary(12815), Collections.emptyList(), interfaces);
    }
}
