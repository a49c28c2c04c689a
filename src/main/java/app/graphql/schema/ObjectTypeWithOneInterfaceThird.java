/*
 * Declares, once at class initialization, an object type that implements the single interface type
 * exposed by IdentifiableInterface's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable1;
import java.util.Collections;

public abstract class ObjectTypeWithOneInterfaceThird {
    public static final ObjectTypeHolder16 Companion = ObjectTypeHolder16.INSTANCE;
    /**
     * The key fields are empty, and the name is fetched by a numeric key.
     */
    public static final ObjectType type = new ObjectType(StringTable1.fetchString(13075), Collections.emptyList(), CollectionsKt.listOf(IdentifiableInterface.Companion.getType()));
}
