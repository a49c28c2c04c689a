/*
 * Builds one Apollo object-type descriptor during class initialization from a looked-up name, with
 * no key fields and one interface taken from InterfaceTypeTwo's companion, which initializes that
 * class first.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable12;

public abstract class SingleInterfaceObjectTypeDelta {

    public static final SingleInterfaceHolderDelta Companion = SingleInterfaceHolderDelta.INSTANCE;
    public static final ObjectType objectType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeTwo.Companion.getInterfaceType());
        objectType = new ObjectType(StringTable12.decodeLabel(13294), Collections.emptyList(), interfaces);
    }
}
