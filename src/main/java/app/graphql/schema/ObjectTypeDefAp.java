/*
 * Builds an Apollo object type that implements two interfaces, from InterfaceTypeTwo and
 * MarkerInterfaceType, and publishes it in the static type field.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;
import java.util.Collections;

public abstract class ObjectTypeDefAp {
    public static final ObjectTypeDefApCompanion Companion = ObjectTypeDefApCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        // Each interfaceType call runs while this class initializes, so those classes are
        // initialized first if they were not already.
        InterfaceType[] interfaces = {InterfaceTypeTwo.Companion.interfaceType(), MarkerInterfaceType.Companion.interfaceType()};
        String name = StringPoolEta.decodeString(12972);
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
