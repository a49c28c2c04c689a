/*
 * Declares an object type that implements one interface type, obtained from InterfaceTypeTwo's
 * companion. It is created once, at class initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceEighth {
    public static final ObjectTypeWithOneInterfaceEighthCompanion Companion = ObjectTypeWithOneInterfaceEighthCompanion.INSTANCE;
    /**
     * The key-field list is empty, and the name is resolved by a numeric key from a string pool.
     */
    public static final ObjectType type = new ObjectType(StringPoolGamma.decodeString(13120), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
