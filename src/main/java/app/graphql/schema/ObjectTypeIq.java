/*
 * Defines an Apollo GraphQL object type with no key fields that implements DescribedInterface and
 * LabeledInterface, in that order. ObjectTypeIp declares the same two interfaces in the same
 * order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable3;
import java.util.Collections;

public abstract class ObjectTypeIq {
    public static final ObjectTypeIqCompanion Companion = ObjectTypeIqCompanion.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable3.decodeChunk4(12937), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}));
}
