/*
 * Builds one Apollo ObjectType when the class initializes. It is named by a string from
 * StringCatalogZeta, has no key fields, and implements only InterfaceTypeTwo.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogZeta;

public abstract class RelatedObjectType {
    public static final RelatedObjectTypeHolder Companion = RelatedObjectTypeHolder.INSTANCE;

    public static final ObjectType objectType;

    static {
        // A one-element list; reading InterfaceTypeTwo's companion may run that class's static
        // setup first.
        List interfaces = CollectionsKt.listOf(InterfaceTypeTwo.Companion.interfaceType());
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringCatalogZeta.decodeSummary(10442), Collections.emptyList(), interfaces);
    }
}
