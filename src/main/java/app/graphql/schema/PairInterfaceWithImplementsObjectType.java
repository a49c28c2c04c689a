/*
 * Builds one Apollo object-type descriptor at class initialization that implements two interfaces,
 * from SchemaInterfaceTypeA and IdentifiableInterface, under a looked-up name with no key fields.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogAlpha;

public abstract class PairInterfaceWithImplementsObjectType {

    public static final ObjectTypeRef Companion = ObjectTypeRef.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Reading IdentifiableInterface.Companion runs that class's static block, so its
        // descriptor field is set before this list is formed.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{SchemaInterfaceTypeA.Companion.getInterfaceType(), IdentifiableInterface.Companion.getInterfaceType()});
        objectType = new ObjectType(StringCatalogAlpha.decodeValue(12897), Collections.emptyList(), interfaces);
    }
}
