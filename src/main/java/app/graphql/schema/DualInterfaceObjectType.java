/*
 * Builds one Apollo ObjectType when the class initializes. It is named by a string from
 * StringTable8, has no key fields, and implements DescribedInterface and LabeledInterface, taken
 * from their companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable8;

public abstract class DualInterfaceObjectType {
    public static final DualInterfaceObjectTypeCompanion Companion = DualInterfaceObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // listOf keeps the order shown: DescribedInterface first, LabeledInterface second. Each
        // companion read may trigger that class's static initialization first.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{DescribedInterface.Companion.interfaceType(),
                                LabeledInterface.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringTable8.decodeLabel(12936), Collections.emptyList(), interfaces);
    }
}
