/*
 * Defines an Apollo object type that implements three interfaces, from PlainInterfaceTypeThird,
 * TimestampedInterface and InterfaceTypeBase2. ObjectTypeDefBu lists the same three in the same
 * order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogNu;
import java.util.Collections;

public abstract class ObjectTypeDefBj {
    public static final ObjectTypeDefBjCompanion Companion = ObjectTypeDefBjCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        InterfaceType[] interfaces = {PlainInterfaceTypeThird.Companion.interfaceType(), TimestampedInterface.Companion.interfaceType(), InterfaceTypeBase2.Companion.interfaceType()};
        // Only this catalog lookup sets its construction apart from ObjectTypeDefBu's.
        String name = StringCatalogNu.decodeString(5544);
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
