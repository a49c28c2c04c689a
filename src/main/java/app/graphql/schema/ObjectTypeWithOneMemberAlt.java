package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogGamma;

public abstract class ObjectTypeWithOneMemberAlt {
    public static final ObjectTypeWithOneMemberAltCompanion Companion = new ObjectTypeWithOneMemberAltCompanion(null);

    /**
     * Mask 2 keeps InterfaceTypeTwo as the only implemented interface and defaults only the key
     * fields.
     */
    public static final ObjectType type = new ObjectType(StringCatalogGamma.decodeUnionName(13564), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.getType()), 2, null);
}
