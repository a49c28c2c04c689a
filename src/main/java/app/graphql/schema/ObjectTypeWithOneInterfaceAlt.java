/*
 * Declares a static object type descriptor that implements one interface type. The descriptor is
 * constructed a single time, during class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEpsilon;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceAlt {
    public static final ObjectTypeWithOneInterfaceAltCompanion Companion = ObjectTypeWithOneInterfaceAltCompanion.INSTANCE;
    /**
     * There are no key fields. The single interface comes from InterfaceTypeTwo's companion, and
     * the name is a numbered string lookup.
     */
    public static final ObjectType type = new ObjectType(StringCatalogEpsilon.lookupString(13058), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
