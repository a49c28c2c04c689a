/*
 * Builds one Apollo ObjectType when the class initializes. It is named by a string from
 * StringCatalogZeta, has no key fields, and implements DescribedInterface and LabeledInterface,
 * taken from their companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogZeta;

public abstract class PairedInterfaceObjectType {
    public static final PairedInterfaceObjectTypeCompanion Companion = PairedInterfaceObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // listOf keeps this order, DescribedInterface then LabeledInterface. Each companion access
        // may trigger that class's static initialization first.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{DescribedInterface.Companion.interfaceType(),
                                LabeledInterface.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringCatalogZeta.decodeSummary(10384), Collections.emptyList(), interfaces);
    }
}
