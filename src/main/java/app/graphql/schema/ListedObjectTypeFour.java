/*
 * Defines one GraphQL object type as a constant built at class load, named from StringTable5, with
 * no key fields and the single interface from InterfaceTypeTwo.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable5;
import java.util.Collections;

public abstract class ListedObjectTypeFour {
    public static final ListedObjectTypeFourHolder Companion = ListedObjectTypeFourHolder.INSTANCE;
    public static final ObjectType objectType = new ObjectType(StringTable5.decodeName(13363), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
