/*
 * Builds one Apollo ObjectType at class initialization. It is named by a string resolved from
 * StringCatalogAlpha, has no key fields, and implements three interface types fetched from other
 * schema classes' companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogAlpha;

public abstract class CompositeObjectType {
    public static final CompositeObjectTypeCompanion Companion = CompositeObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // The order stays as written: InterfaceTypeBareAlt, PlainInterfaceTypeSecond, then
        // InterfaceTypeBase2. Reading each companion may first run that class's static
        // initializer.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{InterfaceTypeBareAlt.Companion.interfaceType(),
                                PlainInterfaceTypeSecond.Companion.interfaceType(),
                                InterfaceTypeBase2.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringCatalogAlpha.decodeName(12793), Collections.emptyList(), interfaces);
    }
}
