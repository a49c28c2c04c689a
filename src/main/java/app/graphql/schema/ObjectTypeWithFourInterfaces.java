/*
 * Builds a static object type descriptor that implements four interface types. It is created once,
 * during class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable3;
import java.util.Collections;

public abstract class ObjectTypeWithFourInterfaces {
    public static final ObjectTypeWithFourInterfacesCompanion Companion = ObjectTypeWithFourInterfacesCompanion.INSTANCE;
    /**
     * Reading each interface class's Companion here starts that class's static initialization
     * first. The interface order is kept as written, and no key fields are set.
     */
    public static final ObjectType type = new ObjectType(StringTable3.lookupString(12844), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getType(), InterfaceTypeAuxiliary.Companion.getType(), IdentifiableInterface.Companion.getType(), PlainInterfaceTypeSecond.Companion.getType()}));
}
