/*
 * Defines an Apollo GraphQL object type with no key fields. It implements three interfaces, in
 * this order: PlainInterfaceTypeThird, TimestampedInterface and InterfaceTypeBase2, the last also
 * being the sole interface of several sibling types.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogNu;
import java.util.Collections;

public abstract class ObjectTypeJu {
    public static final PinotObjectTypeHolderIu Companion = PinotObjectTypeHolderIu.INSTANCE;
    public static final ObjectType type = new ObjectType(StringCatalogNu.decodeChunk4(12821), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeThird.Companion.getType(), TimestampedInterface.Companion.getType(), InterfaceTypeBase2.Companion.getType()}));
}
