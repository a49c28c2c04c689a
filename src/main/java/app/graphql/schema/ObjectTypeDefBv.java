/*
 * Defines an Apollo object type whose only implemented interface comes from InterfaceTypeBase2's
 * Companion, the same single interface that ObjectTypeDefBk uses.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolTheta;

public abstract class ObjectTypeDefBv {
    public static final ObjectTypeProviderV Companion = ObjectTypeProviderV.INSTANCE;
    public static final ObjectType type;

    static {
        List<InterfaceType> interfaces = CollectionsKt.listOf(InterfaceTypeBase2.Companion.interfaceType());
        // No key fields are declared, so the second argument is an empty list.
        type = new ObjectType(StringPoolTheta.resolveString(12796), Collections.emptyList(), interfaces);
    }
}
