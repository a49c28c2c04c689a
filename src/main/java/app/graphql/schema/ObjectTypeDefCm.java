/*
 * Creates an Apollo object type that implements two interfaces, from IdentifiableInterface and
 * PlainInterfaceType, with no key fields, and keeps it in type.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class ObjectTypeDefCm {
    public static final ObjectTypeDefCmCompanion Companion = ObjectTypeDefCmCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        // Both interfaceType calls run during this class's initialization, in array order.
        InterfaceType[] interfaces = {IdentifiableInterface.Companion.interfaceType(), PlainInterfaceType.Companion.interfaceType()};
        String name = StringTable6.decodeChunk3(8172);
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
