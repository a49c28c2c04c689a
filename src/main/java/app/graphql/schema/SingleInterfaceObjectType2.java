/*
 * Builds one Apollo ObjectType when the class initializes. It is named by a string from
 * StringTable11, has no key fields, and implements only ImplementedInterfaceType.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable11;

public abstract class SingleInterfaceObjectType2 {
    public static final SingleInterfaceObjectType2Companion Companion = SingleInterfaceObjectType2Companion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // listOf with one argument gives a one-element list, so ImplementedInterfaceType is the
        // sole declared interface.
        List interfaces = CollectionsKt.listOf(ImplementedInterfaceType.Companion.interfaceType());
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringTable11.decodeLabel(13446), Collections.emptyList(), interfaces);
    }
}
