/*
 * Builds one Apollo ObjectType at class initialization. It is named by a string from StringTable7,
 * has no key fields, and implements DescribedInterface and LabeledInterface, each taken from its
 * companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable7;

public abstract class DualFieldObjectType {
    public static final DualFieldObjectTypeCompanion Companion = DualFieldObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // The two interfaces keep this order. Reading each companion may run that class's own
        // static setup before this list exists.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{DescribedInterface.Companion.interfaceType(),
                                LabeledInterface.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringTable7.decodeLabel(12945), Collections.emptyList(), interfaces);
    }
}
