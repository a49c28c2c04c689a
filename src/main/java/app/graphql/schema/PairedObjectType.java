/*
 * Builds one Apollo ObjectType at class initialization. It is named by a string from StringTable9,
 * has no key fields, and implements DescribedInterface and LabeledInterface, read from their
 * companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable9;

public abstract class PairedObjectType {
    public static final PairedObjectTypeCompanion Companion = PairedObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // The two interfaces keep this order. Reading either companion may first run that class's
        // static initializer.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{DescribedInterface.Companion.interfaceType(),
                                LabeledInterface.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringTable9.decodeValue(1131), Collections.emptyList(), interfaces);
    }
}
