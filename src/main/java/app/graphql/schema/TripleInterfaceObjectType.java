/*
 * Builds one Apollo object-type descriptor during class initialization, named via a string lookup,
 * with no key fields and three implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable2;

public abstract class TripleInterfaceObjectType {

    public static final TripleInterfaceHolder Companion = TripleInterfaceHolder.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Reading each Companion initializes PlainInterfaceTypeThird, TimestampedInterface and
        // InterfaceTypeBase2 first, and listOf keeps that order as the implements list.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeThird.Companion.getInterfaceType(), TimestampedInterface.Companion.getInterfaceType(), InterfaceTypeBase2.Companion.getInterfaceType()});
        objectType = new ObjectType(StringTable2.decodeChunk3(12800), Collections.emptyList(), interfaces);
    }
}
