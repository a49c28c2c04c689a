/*
 * Creates a single Apollo object-type descriptor during class initialization, declaring
 * DescribedInterface and LabeledInterface as its implemented interfaces and no key fields.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable5;

public abstract class PairDescribedObjectTypeAlt {

    public static final PairDescribedHolderAlt Companion = PairDescribedHolderAlt.INSTANCE;
    public static final ObjectType objectType;

    static {
        // listOf keeps the two interfaces in this order, and each Companion read runs that
        // interface class's static initializer first.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getInterfaceType(), LabeledInterface.Companion.getInterfaceType()});
        objectType = new ObjectType(StringTable5.decodeLabel(12942), Collections.emptyList(), interfaces);
    }
}
