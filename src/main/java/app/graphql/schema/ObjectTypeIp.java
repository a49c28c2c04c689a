/*
 * Defines an Apollo GraphQL object type with no key fields that implements DescribedInterface and
 * LabeledInterface, in that order. ObjectTypeIq declares the same two interfaces in the same
 * order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable1;
import java.util.Collections;

public abstract class ObjectTypeIp {
    public static final PlayerObjectType Companion = PlayerObjectType.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable1.decodeChunk3(12950), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}));
}
