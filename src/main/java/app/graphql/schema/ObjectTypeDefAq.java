/*
 * Defines an Apollo object type with no key fields that implements two interfaces, taken from
 * DescribedInterface and LabeledInterface.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable3;
import java.util.Collections;

public abstract class ObjectTypeDefAq {
    public static final ObjectTypeDefAqCompanion Companion = ObjectTypeDefAqCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        InterfaceType[] interfaces = {DescribedInterface.Companion.interfaceType(), LabeledInterface.Companion.interfaceType()};
        String name = StringTable3.decodeChunk3(12940);
        // listOf keeps the order of the interface array, so DescribedInterface stays first.
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
