/*
 * Declares an object type that implements two interface types, taken from DescribedInterface's and
 * LabeledInterface's companions. It is built once, during class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEta;
import java.util.Collections;

public abstract class ObjectTypeWithTwoInterfaces {
    public static final ObjectTypeWithTwoInterfacesCompanion Companion = ObjectTypeWithTwoInterfacesCompanion.INSTANCE;
    /**
     * The interface order is kept as written. The key fields are empty, and the name is decoded by
     * a numeric key.
     */
    public static final ObjectType type = new ObjectType(StringCatalogEta.decodeString(12951), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}));
}
