/*
 * Builds an Apollo object type that implements two interfaces, from IdentifiableInterface and
 * InterfaceTypeOne, which are the first two of ObjectTypeDefAo's three.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;
import java.util.Collections;

public abstract class ObjectTypeDefBw {
    public static final ObjectTypeProviderW Companion = ObjectTypeProviderW.INSTANCE;
    public static final ObjectType type;

    static {
        InterfaceType[] interfaces = {IdentifiableInterface.Companion.interfaceType(), InterfaceTypeOne.Companion.interfaceType()};
        String name = StringCatalogEpsilon.decodeString(4611);
        // listOf preserves the array order, so IdentifiableInterface is recorded first.
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
