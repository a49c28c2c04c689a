/*
 * Defines an Apollo GraphQL union type whose members are 36 object types, each obtained from a
 * companion getType() call. Building the union reads every member's Companion field, so
 * initializing this class also initializes all 36 member classes.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogZeta;

public abstract class UnionTypeJt {
    public static final SearchUnionType Companion = SearchUnionType.INSTANCE;
    /**
     * Members are passed as varargs in the order written. ObjectTypeIl, ObjectTypeIr,
     * ObjectTypeI12 and ObjectTypeJ2 are among them, and each is built with InterfaceTypeTwo as
     * its only interface. Adding a member means appending another Companion.getType() argument to
     * this call.
     */
    public static final UnionType type = new UnionType(StringCatalogZeta.decodeChunk4(13226), ObjectTypeWithOneInterfaceEleventh.Companion.getType(), RelatedObjectType.Companion.getType(), ObjectTypeIl.Companion.getType(), ObjectTypeDefAm.Companion.getType(), ObjectTypeWithOneMember.Companion.getType(), ObjectTypeSo.Companion.getType(), ObjectTypeSp.Companion.getType(), ObjectTypeWithOneInterfaceEighth.Companion.getType(), ListedObjectTypeThirteen.Companion.getType(), ObjectTypeOneInterfaceGamma.Companion.getType(), ObjectTypeTu.Companion.getType(), ObjectTypeWithOneInterfaceAlt2.Companion.getType(), SingleRjTypeRegistry.Companion.getType(), ListedObjectTypeFour.Companion.getType(), SingleRjTypeRegistry2.Companion.getType(), ListedObjectTypeSeventeen.Companion.getType(), ObjectTypeSl.Companion.getType(), ObjectTypeOneInterfaceTheta.Companion.getType(), ObjectTypeIr.Companion.getType(), SchemaObjectTypeG.Companion.getType(), ListedObjectTypeTen.Companion.getType(), ObjectTypeI12.Companion.getType(), ObjectTypeOneInterfaceEta.Companion.getType(), ObjectTypeSm.Companion.getType(), SingleRelatedObjectType.Companion.getType(), SingleInterfaceObjectTypeDelta.Companion.getType(), ListedObjectTypeSeven.Companion.getType(), ListedObjectTypeEighteen.Companion.getType(), ObjectTypeWithOneMemberAlt.Companion.getType(), SchemaObjectTypeAc.Companion.getType(), SchemaObjectTypeB.Companion.getType(), ObjectTypeDefAp.Companion.getType(), ObjectTypeWithTwoInterfacesAlt2.Companion.getType(), ObjectTypeWithOneInterfaceNinth.Companion.getType(), ObjectTypeWithOneInterfaceAlt.Companion.getType(), ObjectTypeJ2.Companion.getType());
}
