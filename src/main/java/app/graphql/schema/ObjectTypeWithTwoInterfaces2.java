/*
 * Declares a GraphQL object type as an Apollo ObjectType with a looked-up name, no key fields and
 * two implemented interfaces, from IdentifiableInterface and SchemaInterfaceTypeB
 * Companion.getType() in that order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogLambda;
import java.util.Collections;

public abstract class ObjectTypeWithTwoInterfaces2 {
    public static final ObjectTypeWithTwoInterfaces2Companion Companion = ObjectTypeWithTwoInterfaces2Companion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogLambda.decodeUnionName(13553), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{IdentifiableInterface.Companion.getType(), SchemaInterfaceTypeB.Companion.getType()}));
}
