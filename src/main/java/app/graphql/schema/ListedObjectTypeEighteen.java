/*
 * Defines one GraphQL object type as a constant built at class load, named from StringPoolGamma,
 * with no key fields and the single interface from InterfaceTypeTwo.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class ListedObjectTypeEighteen {
    public static final ListedObjectTypeEighteenHolder Companion = ListedObjectTypeEighteenHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringPoolGamma.resolveString(13387), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
