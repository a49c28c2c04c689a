/*
 * Builds an Apollo object-type descriptor once at class load, named by a string lookup,
 * implementing the DescribedInterface and LabeledInterface descriptors, with no key fields.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;

public abstract class PairInterfaceObjectType {

    public static final PairInterfaceHolder Companion = PairInterfaceHolder.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Each Companion read initializes its interface class before the getter runs, and the list
        // order is the declared implements order.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getInterfaceType(), LabeledInterface.Companion.getInterfaceType()});
        objectType = new ObjectType(StringCatalogGamma.decodeText(10385), Collections.emptyList(), interfaces);
    }
}
