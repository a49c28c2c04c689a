/*
 * Holds a single Apollo object-type descriptor built at class initialization with a string-lookup
 * name, no key fields, and one interface read through IdentifiableInterface's companion,
 * initializing that class first.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolAlpha;

public abstract class SingleInterfaceObjectTypeGamma {

    public static final SingleInterfaceHolderGamma Companion = SingleInterfaceHolderGamma.INSTANCE;
    public static final ObjectType objectType;

    static {
        List interfaces = CollectionsKt.listOf(IdentifiableInterface.Companion.getInterfaceType());
        objectType = new ObjectType(StringPoolAlpha.decodeLabel(13263), Collections.emptyList(), interfaces);
    }
}
