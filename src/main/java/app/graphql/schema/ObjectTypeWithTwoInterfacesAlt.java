/*
 * Declares an object type that implements the same two interface types, DescribedInterface and
 * LabeledInterface, under a name of its own. It is created once, at class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolKappa;
import java.util.Collections;

public abstract class ObjectTypeWithTwoInterfacesAlt {
    public static final ObjectTypeWithTwoInterfacesAltCompanion Companion = ObjectTypeWithTwoInterfacesAltCompanion.INSTANCE;
    /**
     * No key fields are declared. The two interfaces keep their written order, and the name is a
     * numbered lookup.
     */
    public static final ObjectType type = new ObjectType(StringPoolKappa.lookupString(12941), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}));
}
