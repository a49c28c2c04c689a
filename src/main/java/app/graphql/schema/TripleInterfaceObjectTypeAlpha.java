/*
 * Builds one Apollo object-type descriptor at class initialization, named by a string lookup, with
 * no key fields and three implemented interfaces from other schema classes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable11;

public abstract class TripleInterfaceObjectTypeAlpha {

    public static final TripleInterfaceHolderAlpha Companion = TripleInterfaceHolderAlpha.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Each Companion access runs the static initializer of PlainInterfaceTypeAlt,
        // InterfaceTypeAuxiliary and IdentifiableInterface first, and the implements list keeps
        // this order.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getInterfaceType(), InterfaceTypeAuxiliary.Companion.getInterfaceType(), IdentifiableInterface.Companion.getInterfaceType()});
        objectType = new ObjectType(StringTable11.decodeValue(12833), Collections.emptyList(), interfaces);
    }
}
