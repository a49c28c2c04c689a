/*
 * Builds one Apollo ObjectType when the class initializes. It is named by a string from
 * StringTable1, has no key fields, and implements five interface types, each fetched from another
 * schema class's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable1;

public abstract class FiveInterfaceObjectType2 {
    public static final FiveInterfaceObjectType2Companion Companion = FiveInterfaceObjectType2Companion.INSTANCE;

    public static final ObjectType objectType;

    static {
        // The five entries keep this order. InterfaceTypeBareAlt, PlainInterfaceTypeSecond and
        // InterfaceTypeBase2 also appear, in the same relative order, in CompositeObjectType. Each
        // companion read may run that class's initializer first.
        List interfaces = CollectionsKt.listOf(
            new InterfaceType[]{InterfaceTypeBareAlt.Companion.interfaceType(),
                                PlainInterfaceTypeSecond.Companion.interfaceType(),
                                PlainInterfaceTypeThird.Companion.interfaceType(),
                                TimestampedInterface.Companion.interfaceType(),
                                InterfaceTypeBase2.Companion.interfaceType()
                               });
        // 2: the optional second constructor argument takes its default
        objectType = new ObjectType(StringTable1.decodeTitle(12808), Collections.emptyList(), interfaces);
    }
}
