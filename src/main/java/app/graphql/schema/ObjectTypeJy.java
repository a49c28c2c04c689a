/*
 * Defines an Apollo GraphQL object type with no key fields that implements InterfaceTypeDefC2 and
 * InterfaceTypeHy, in that order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable12;
import java.util.Collections;

public abstract class ObjectTypeJy {
    public static final PinotObjectTypeHolderIy Companion = PinotObjectTypeHolderIy.INSTANCE;
    /**
     * Reading InterfaceTypeHy.Companion initializes InterfaceTypeHy, whose own type has no key
     * fields or parents.
     */
    public static final ObjectType type = new ObjectType(StringTable12.decodeChunk1(8195), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeDefC2.Companion.getType(), InterfaceTypeHy.Companion.getType()}));
}
