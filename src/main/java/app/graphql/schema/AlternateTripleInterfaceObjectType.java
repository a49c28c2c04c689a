/*
 * Builds one Apollo ObjectType when the class initializes. Its name is resolved from
 * StringCatalogDelta, it has no key fields, and it implements three interface types taken from
 * other schema classes' companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogDelta;

public abstract class AlternateTripleInterfaceObjectType {
    public static final AlternateTripleInterfaceObjectTypeHolder Companion = AlternateTripleInterfaceObjectTypeHolder.INSTANCE;

    public static final ObjectType objectType;

    static {
        // listOf keeps the array order, so the type's interfaces read PlainInterfaceTypeAlt,
        // InterfaceTypeAuxiliary, IdentifiableInterface. Each companion access may run that
        // class's static initializer first.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{PlainInterfaceTypeAlt.Companion.interfaceType(),
                                InterfaceTypeAuxiliary.Companion.interfaceType(),
                                IdentifiableInterface.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringCatalogDelta.decodeValue(12848), Collections.emptyList(), interfaces);
    }
}
