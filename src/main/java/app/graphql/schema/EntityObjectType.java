/*
 * Builds one Apollo ObjectType at class initialization. It is named by a string from StringTable3,
 * has no key fields, and implements IdentifiableInterface and SchemaInterfaceTypeB, fetched from
 * their companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable3;

public abstract class EntityObjectType {
    public static final EntityObjectTypeCompanion Companion = EntityObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // The interfaces keep this order. Reading either companion may first run that class's
        // static initializer.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{IdentifiableInterface.Companion.interfaceType(),
                                SchemaInterfaceTypeB.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringTable3.decodeName(13477), Collections.emptyList(), interfaces);
    }
}
