/*
 * Declares a GraphQL union as one Apollo UnionType constant with a looked-up name and ten possible
 * object types, each taken from that member class's Companion.getType() during this class's
 * initialization.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogNu;

public abstract class LargeUnionType {
    public static final LargeUnionTypeCompanion Companion = LargeUnionTypeCompanion.INSTANCE;

    /**
     * The array order is the member order handed to UnionType, and touching each Companion
     * initializes that member class first.
     */
    public static final UnionType type = new UnionType(StringCatalogNu.decodeLabel(13584), new ObjectType[]{ObjectTypeTwoInterfacesBeta.Companion.getType(), LargeUnionSecondType.Companion.getType(), LargeUnionThirdType.Companion.getType(), ObjectTypeWithTwoInterfaces2.Companion.getType(), LargeUnionFifthType.Companion.getType(), ExtendedCompositeObjectType.Companion.getType(), ObjectTypeTwoInterfacesDelta.Companion.getType(), SchemaObjectTypeD.Companion.getType(), LargeUnionNinthType.Companion.getType(), EntityObjectType.Companion.getType()});
}
