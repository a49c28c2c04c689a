/*
 * Creates a single Apollo object-type descriptor during class initialization, named through a
 * string lookup, declaring no key fields and three implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolIota;

public abstract class TripleInterfaceObjectTypeBeta {

    public static final TripleInterfaceHolderBeta Companion = TripleInterfaceHolderBeta.INSTANCE;
    public static final ObjectType objectType;

    static {
        // The interfaces are PlainInterfaceTypeAlt, InterfaceTypeAuxiliary and
        // IdentifiableInterface in this order, and each Companion read initializes its class
        // before the getter runs.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.getInterfaceType(), InterfaceTypeAuxiliary.Companion.getInterfaceType(), IdentifiableInterface.Companion.getInterfaceType()});
        objectType = new ObjectType(StringPoolIota.decodeValue(12840), Collections.emptyList(), interfaces);
    }
}
