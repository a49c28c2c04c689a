/*
 * Defines an Apollo object type that implements the same three interfaces, in the same order, as
 * ObjectTypeDefAn. Only the source of the name differs.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable10;
import java.util.Collections;

public abstract class ObjectTypeDefCn {
    public static final ObjectTypeProviderN Companion = ObjectTypeProviderN.INSTANCE;
    public static final ObjectType type;

    static {
        InterfaceType[] interfaces = {DescribedInterface.Companion.interfaceType(), LabeledInterface.Companion.interfaceType(), BaseInterfaceType.Companion.interfaceType()};
        String name = StringTable10.decodeString(12943);
        // Key fields stay empty, and the interface list carries all three entries in array order.
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
