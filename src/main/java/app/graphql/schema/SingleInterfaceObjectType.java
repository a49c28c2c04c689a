/*
 * Builds one Apollo object-type descriptor at class initialization, named by a string lookup. It
 * has no key fields and a single implemented interface taken from InterfaceTypeBase2's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable3;

public abstract class SingleInterfaceObjectType {

    public static final SingleInterfaceHolder Companion = SingleInterfaceHolder.INSTANCE;
    public static final ObjectType objectType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeBase2.Companion.getInterfaceType());
        objectType = new ObjectType(StringTable3.decodeLabel(12853), Collections.emptyList(), interfaces);
    }
}
