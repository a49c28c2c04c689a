/*
 * Builds one Apollo object-type descriptor at class initialization that implements the
 * DescribedInterface and LabeledInterface descriptors, with a looked-up name and no key fields.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEpsilon;

public abstract class PairDescribedObjectType {

    public static final PairDescribedHolder Companion = PairDescribedHolder.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Touching each Companion initializes DescribedInterface and LabeledInterface before this
        // list is built, and the list order becomes the implements order.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getInterfaceType(), LabeledInterface.Companion.getInterfaceType()});
        objectType = new ObjectType(StringPoolEpsilon.resolveString(12947), Collections.emptyList(), interfaces);
    }
}
