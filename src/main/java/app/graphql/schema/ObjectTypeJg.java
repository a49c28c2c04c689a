/*
 * Defines an Apollo GraphQL object type with no key fields that implements only
 * InterfaceTypeDefC2. ObjectTypeJy also lists that interface, as the first of its two.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class ObjectTypeJg {
    public static final GenreObjectType Companion = GenreObjectType.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogBeta.decodeChunk1(7425), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeDefC2.Companion.getType()));
}
