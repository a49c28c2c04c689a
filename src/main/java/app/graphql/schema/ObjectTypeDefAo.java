/*
 * Creates an Apollo object type that implements three interfaces and has no key fields. The
 * interface instances come from the companions of other schema classes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogNu;
import java.util.Collections;

public abstract class ObjectTypeDefAo {
    public static final ObjectTypeDefAoCompanion Companion = ObjectTypeDefAoCompanion.INSTANCE;
    public static final ObjectType type;

    static {
        InterfaceType[] interfaces = {IdentifiableInterface.Companion.interfaceType(), InterfaceTypeOne.Companion.interfaceType(), SchemaInterfaceTypeB.Companion.interfaceType()};
        String name = StringCatalogNu.resolveKey(4613);
        // The array is turned into a list in the same order it was written.
        type = new ObjectType(name, Collections.emptyList(), CollectionsKt.listOf(interfaces));
    }
}
