/*
 * Builds one Apollo ObjectType when the class initializes. It is named by a string from
 * StringTable4, has no key fields, and implements a single interface type, InterfaceTypeBase2.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable4;

public abstract class InterfaceImplementingObjectType {
    public static final InterfaceImplementingObjectTypeCompanion Companion = InterfaceImplementingObjectTypeCompanion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // listOf with one argument yields a one-element list, so InterfaceTypeBase2 is the only
        // interface declared.
        List interfaces = CollectionsKt.listOf(InterfaceTypeBase2.Companion.interfaceType());
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringTable4.decodeLabel(12852), Collections.emptyList(), interfaces);
    }
}
