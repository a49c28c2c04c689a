/*
 * Builds one Apollo ObjectType when the class initializes. It is named by a string from
 * StringTable7, has no key fields, and implements three interface types read from other schema
 * classes' companions.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable7;

public abstract class ExtendedCompositeObjectType {
    public static final ExtendedCompositeObjectTypeHolder Companion = ExtendedCompositeObjectTypeHolder.INSTANCE;

    public static final ObjectType objectType;

    static {
        // listOf keeps the order IdentifiableInterface, InterfaceTypeOne, SchemaInterfaceTypeB.
        // Each companion access may trigger that class's own static setup beforehand.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{IdentifiableInterface.Companion.interfaceType(),
                                InterfaceTypeOne.Companion.interfaceType(),
                                SchemaInterfaceTypeB.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringTable7.decodeValue(4609), Collections.emptyList(), interfaces);
    }
}
