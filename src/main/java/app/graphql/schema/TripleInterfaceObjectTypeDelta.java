/*
 * Builds one Apollo object-type descriptor once at class load, with a looked-up name, no key
 * fields and three implemented interfaces drawn from other schema classes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogAlpha;

public abstract class TripleInterfaceObjectTypeDelta {

    public static final TripleInterfaceHolderDelta Companion = TripleInterfaceHolderDelta.INSTANCE;
    public static final ObjectType objectType;

    static {
        // Reading each Companion initializes PlainInterfaceTypeThird, TimestampedInterface and
        // InterfaceTypeBase2 before their getters run, and listOf keeps this order as the
        // implements list.
        List interfaces = CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeThird.Companion.getInterfaceType(), TimestampedInterface.Companion.getInterfaceType(), InterfaceTypeBase2.Companion.getInterfaceType()});
        objectType = new ObjectType(StringCatalogAlpha.decodeText(12822), Collections.emptyList(), interfaces);
    }
}
