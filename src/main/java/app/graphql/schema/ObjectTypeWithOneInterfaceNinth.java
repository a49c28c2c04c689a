/*
 * Declares an object type that implements one interface type, taken from InterfaceTypeTwo's
 * companion. It is constructed once, during class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEpsilon;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceNinth {
    public static final ProfileObjectType Companion = ProfileObjectType.INSTANCE;
    /**
     * The key-field list is empty, and the name is fetched by a numeric key.
     */
    public static final ObjectType type = new ObjectType(StringPoolEpsilon.getString(13147), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
