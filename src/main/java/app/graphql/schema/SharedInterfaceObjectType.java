/*
 * Builds one Apollo ObjectType at class initialization. It is named by a string from
 * StringCatalogEta's resolveKey, has no key fields, and implements DescribedInterface and
 * LabeledInterface, taken from their companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEta;

public abstract class SharedInterfaceObjectType {
    public static final SharedInterfaceObjectTypeCompanion Companion = SharedInterfaceObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // listOf keeps the order shown. Each companion access may run that class's own initializer
        // before this list is built.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{DescribedInterface.Companion.interfaceType(),
                                LabeledInterface.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringCatalogEta.resolveKey(12944), Collections.emptyList(), interfaces);
    }
}
