/*
 * Builds one Apollo ObjectType when the class initializes. It is named by a string from
 * StringCatalogGamma, has no key fields, and implements the same three interface types, in the
 * same order, as AlternateTripleInterfaceObjectType.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;

public abstract class TripleInterfaceObjectType2 {
    public static final TripleInterfaceObjectType2Companion Companion = TripleInterfaceObjectType2Companion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // The order is PlainInterfaceTypeAlt, InterfaceTypeAuxiliary, IdentifiableInterface. Each
        // companion access may first run that class's static initializer.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{PlainInterfaceTypeAlt.Companion.interfaceType(),
                                InterfaceTypeAuxiliary.Companion.interfaceType(),
                                IdentifiableInterface.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringCatalogGamma.decodeTitle(12838), Collections.emptyList(), interfaces);
    }
}
