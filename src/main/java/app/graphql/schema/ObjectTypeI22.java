/*
 * Defines an Apollo GraphQL object type with no key fields. It implements four interfaces, in this
 * order: IdentifiableInterface, InterfaceTypeBare, CodedInterface and ExtendedInterfaceType.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable7;
import java.util.Collections;

public abstract class ObjectTypeI22 {
    public static final OfferObjectType Companion = OfferObjectType.INSTANCE;
    /**
     * CodedInterface is read through its CodedInterfaceCompanion field, unlike the other three,
     * which are read through Companion.
     */
    public static final ObjectType type = new ObjectType(StringTable7.decodeChunk4(11442), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{IdentifiableInterface.Companion.getType(), InterfaceTypeBare.Companion.getType(), CodedInterface.CodedInterfaceCompanion.getType(), ExtendedInterfaceType.Companion.getType()}));
}
