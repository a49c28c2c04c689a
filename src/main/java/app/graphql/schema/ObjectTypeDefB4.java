/*
 * Defines an Apollo object type that implements three interfaces, from PlainInterfaceTypeAlt,
 * InterfaceTypeDefZ4 and IdentifiableInterface, built during static initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogAlpha;
import java.util.Collections;

public abstract class ObjectTypeDefB4 {
    public static final ObjectTypeDefB4Companion Companion = ObjectTypeDefB4Companion.INSTANCE;
    public static final ObjectType type;

    static {
        InterfaceType[] interfaces = {PlainInterfaceTypeAlt.Companion.interfaceType(), InterfaceTypeDefZ4.Companion.interfaceType(), IdentifiableInterface.Companion.interfaceType()};
        String name = StringCatalogAlpha.resolveKey(12843);
        // Key fields stay empty, and only the interface list carries data, in the array's order.
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
