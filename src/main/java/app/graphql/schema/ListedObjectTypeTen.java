/*
 * Defines one GraphQL object type as a constant built at class load, named from StringPoolBeta,
 * with no key fields and the single interface from InterfaceTypeTwo.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolBeta;
import java.util.Collections;

public abstract class ListedObjectTypeTen {
    public static final ListedObjectTypeTenHolder Companion = ListedObjectTypeTenHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringPoolBeta.resolveString(4132), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
