/*
 * Builds one Apollo ObjectType at class initialization. It is named by a string from
 * StringPoolKappa, has no key fields, and implements IdentifiableInterface and InterfaceTypeBase2,
 * taken from their companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolKappa;

public abstract class InterfaceBackedObjectType {
    public static final InterfaceBackedObjectTypeCompanion Companion = InterfaceBackedObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // The two interfaces keep this order. Accessing either companion may first run that
        // class's own static initializer.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{IdentifiableInterface.Companion.interfaceType(),
                                InterfaceTypeBase2.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringPoolKappa.decodeName(12775), Collections.emptyList(), interfaces);
    }
}
