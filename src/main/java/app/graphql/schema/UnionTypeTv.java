/*
 * Defines one Apollo UnionType at class initialization whose possible types come from each listed
 * class's Companion.get(), passed in array order. Reading each Companion field forces that class's
 * static initializer to run first, so loading this class initializes every member class and,
 * through their own initializers, the interfaces they declare. Among the members built in this
 * package, ObjectTypeTj, ObjectTypeRv and InterfaceTypeTt declare InterfaceTypeBase2, while
 * ObjectTypeT32 and ObjectTypeT42 each declare IdentifiableInterface along with two other
 * interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogDelta;

public abstract class UnionTypeTv {
   public static final UnionTypeTvCompanion Companion;
   /**
    * Set once in the static block below and final afterwards, so every reader sees the same union
    * instance once this class has finished initializing.
    */
   public static final UnionType unionType;

   static {
      Companion = UnionTypeTvCompanion.INSTANCE;
      // The constructor takes an ObjectType array, so each entry must yield an ObjectType at
      // compile time; InterfaceTypeTt qualifies because its descriptor is built as an ObjectType.
      // Entries are not checked for repeats here, so adding or removing a member means editing
      // this one array and confirming the class is not already present.
      unionType = new UnionType(StringCatalogDelta.readString(12857), new ObjectType[]{ObjectTypeTj.Companion.get(), SchemaObjectTypeQ.Companion.get(), InterfaceBackedObjectType.Companion.get(), MultiInterfaceTypeRegistry.Companion.get(), ObjectTypeDefBj.Companion.get(), SchemaObjectTypeO.Companion.get(), ObjectTypeJj.Companion.get(), ObjectTypeIm.Companion.get(), ObjectTypeWithOneInterface2.Companion.get(), SingleInterfaceTypeRegistry.Companion.get(), ObjectTypeDefBk.Companion.get(), ObjectTypeWithOneInterfaceFifth.Companion.get(), FiveInterfaceObjectType.Companion.get(), ListedObjectTypeSix.Companion.get(), ObjectTypeWithOneInterfaceSixth.Companion.get(), CompositeObjectType.Companion.get(), SchemaObjectTypeA.Companion.get(), ListedObjectTypeNine.Companion.get(), ObjectTypeDefBv.Companion.get(), FiveInterfaceObjectTypeTwo.Companion.get(), ObjectTypeWithTwoInterfacesExtra.Companion.get(), ListedObjectType.Companion.get(), TripleInterfaceObjectType.Companion.get(), ObjectTypeIs.Companion.get(), ObjectTypeTwoInterfaces.Companion.get(), ObjectTypeFiveInterfaces.Companion.get(), ObjectTypeWithFiveInterfaces.Companion.get(), InterfaceTypeTt.Companion.get(), FiveInterfaceObjectType2.Companion.get(), ObjectTypeWithThreeInterfacesMixed.Companion.get(), MultiInterfaceTypeRegistry2.Companion.get(), ObjectTypeHu.Companion.get(), ObjectTypeWithThreeInterfaces.Companion.get(), TripleInterfaceObjectTypeGamma.Companion.get(), ObjectTypeDefBu.Companion.get(), PlainObjectTypeFourteen.Companion.get(), LeafInterfaceObjectType.Companion.get(), ObjectTypeHv.Companion.get(), ObjectTypeJv.Companion.get(), ObjectTypeOneInterfaceDelta.Companion.get(), ObjectTypeRv.Companion.get(), SchemaObjectTypeP.Companion.get(), ObjectTypeJu.Companion.get(), TripleInterfaceObjectTypeDelta.Companion.get(), ObjectTypeOneInterfaceIota.Companion.get(), ListedObjectTypeTwelve.Companion.get(), SchemaObjectTypeAe.Companion.get(), ObjectTypeWithOneInterfaceSeventh.Companion.get(), PairNamedObjectType.Companion.get(), PairNamedObjectTypeBeta.Companion.get(), ObjectTypeWithOneInterfaceFourth.Companion.get(), ObjectTypeK12.Companion.get(), ObjectTypeJ32.Companion.get(), TripleInterfaceObjectTypeAlpha.Companion.get(), ObjectTypeThreeInterfaces.Companion.get(), ObjectTypeFourInterfacesBeta.Companion.get(), ListedObjectTypeFourteen.Companion.get(), ObjectTypeT32.Companion.get(), TripleInterfaceObjectType2.Companion.get(), ObjectTypeThreeInterfacesBeta.Companion.get(), TripleInterfaceObjectTypeBeta.Companion.get(), ObjectTypeWithThreeInterfaces2.Companion.get(), ObjectTypeWithThreeInterfacesExtra.Companion.get(), ObjectTypeDefB4.Companion.get(), ObjectTypeWithFourInterfaces.Companion.get(), ObjectTypeJ42.Companion.get(), ObjectTypeFourInterfaces.Companion.get(), ObjectTypeT42.Companion.get(), AlternateTripleInterfaceObjectType.Companion.get(), ObjectTypeWithThreeInterfacesAlt.Companion.get(), ListedObjectTypeFifteen.Companion.get(), InterfaceImplementingObjectType.Companion.get(), SingleInterfaceObjectType.Companion.get(), ListedObjectTypeTwo.Companion.get(), SchemaObjectTypeI.Companion.get(), PairNamedObjectTypeAlt.Companion.get()});
   }
}
