/*
 * Declares an object type that implements the one interface type exposed by InterfaceTypeBase2's
 * companion. It is created once, at class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogMu;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceSeventh {
    public static final ObjectTypeWithOneInterfaceSeventhCompanion Companion = ObjectTypeWithOneInterfaceSeventhCompanion.INSTANCE;
    /**
     * The key fields are empty, and the name is a numbered string-catalog lookup.
     */
    public static final ObjectType type = new ObjectType(StringCatalogMu.lookupString(12827), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.getType()));
}
