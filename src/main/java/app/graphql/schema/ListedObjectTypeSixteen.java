/*
 * Defines one GraphQL object type as a constant built at class load, named from StringCatalogMu,
 * with no key fields and the single interface IdentifiableInterface.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class ListedObjectTypeSixteen {
    public static final PinotStandardType Companion = PinotStandardType.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringCatalogMu.decodeLabel(12916), Collections.emptyList(), CollectionsKt.listOf(IdentifiableInterface.Companion.getType()));
}
