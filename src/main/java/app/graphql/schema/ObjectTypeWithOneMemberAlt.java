/*
 * Declares a GraphQL object type as a single Apollo ObjectType with a looked-up name, empty key
 * fields, and a one-element interface list built from InterfaceTypeTwo.Companion.getType() during
 * initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;
import java.util.Collections;

public abstract class ObjectTypeWithOneMemberAlt {
    public static final ObjectTypeWithOneMemberAltCompanion Companion = ObjectTypeWithOneMemberAltCompanion.INSTANCE;

    public static final ObjectType type = new ObjectType(StringCatalogGamma.decodeUnionName(13564), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()));
}
