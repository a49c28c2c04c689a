package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;

public abstract class ObjectTypeDefBw {
    public static final ObjectTypeProviderW Companion = new ObjectTypeProviderW(null);
    public static final ObjectType type;

    static {
        // Order kept by listOf; IdentifiableInterface is initialized before InterfaceTypeOne.
        InterfaceType[] interfaces = {IdentifiableInterface.Companion.interfaceType(), InterfaceTypeOne.Companion.interfaceType()};
        String name = StringCatalogEpsilon.decodeString(4611);
        // Mask 2 defaults only the key fields.
        type = new ObjectType(name, null, CollectionsKt.listOf(interfaces), 2, null);
    }
}
