/*
 * Defines an Apollo object type that implements three interfaces gathered from the companions of
 * other schema classes, built once during static initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEpsilon;
import java.util.Collections;

public abstract class ObjectTypeDefAn {
    public static final ObjectTypeHolderM22 Companion = ObjectTypeHolderM22.INSTANCE;
    public static final ObjectType type;

    static {
        // listOf keeps the array order, so the interfaces are recorded as DescribedInterface,
        // LabeledInterface, then BaseInterfaceType.
        InterfaceType[] interfaces = {DescribedInterface.Companion.interfaceType(), LabeledInterface.Companion.interfaceType(), BaseInterfaceType.Companion.interfaceType()};
        String name = StringPoolEpsilon.resolveString(12933);
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
