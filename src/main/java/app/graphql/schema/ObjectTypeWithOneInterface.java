/*
 * Declares an object type that implements exactly one interface type, taken from that interface's
 * companion. It is built once, when the class initializes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterface {
    public static final ObjectTypeWithOneInterfaceCompanion Companion = ObjectTypeWithOneInterfaceCompanion.INSTANCE;
    /**
     * The key-field list is empty, and the name is fetched from a string table by a numeric key.
     */
    public static final ObjectType type = new ObjectType(StringCatalogGamma.lookupString(13066), Collections.emptyList(), CollectionsKt.listOf(IdentifiableInterface.Companion.getType()));
}
