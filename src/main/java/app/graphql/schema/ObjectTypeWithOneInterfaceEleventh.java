/*
 * Declares, once at class initialization, an object type that implements the single interface type
 * returned by InterfaceTypeTwo's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable9;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceEleventh {
    /**
     * Assigned before type, in source order, but type's initializer does not read it.
     */
    public static final GameObjectType Companion = GameObjectType.INSTANCE;
    public static final ObjectType type = new ObjectType(StringTable9.getString(13084), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
