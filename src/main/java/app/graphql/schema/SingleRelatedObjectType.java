/*
 * Builds one Apollo ObjectType at class initialization. It is named by a string from
 * StringCatalogDelta, has no key fields, and implements only InterfaceTypeTwo.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogDelta;

public abstract class SingleRelatedObjectType {
    public static final SingleRelatedObjectTypeCompanion Companion = SingleRelatedObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // A one-element list; reading InterfaceTypeTwo's companion may trigger that class's
        // initialization first.
        List interfaces = CollectionsKt.listOf(InterfaceTypeTwo.Companion.interfaceType());
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringCatalogDelta.decodeLabel(13478), Collections.emptyList(), interfaces);
    }
}
