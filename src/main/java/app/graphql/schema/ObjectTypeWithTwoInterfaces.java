package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEta;

public abstract class ObjectTypeWithTwoInterfaces {
    public static final ObjectTypeWithTwoInterfacesCompanion Companion = new ObjectTypeWithTwoInterfacesCompanion(null);
    /**
     * Mask 2 defaults keyFields; same two interfaces, in the same order, as
     * ObjectTypeWithTwoInterfacesAlt.
     */
    public static final ObjectType type = new ObjectType(StringCatalogEta.decodeString(12951), null, CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.getType(), LabeledInterface.Companion.getType()}), 2, null);
}
