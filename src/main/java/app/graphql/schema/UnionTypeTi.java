/*
 * Defines one Apollo UnionType at class initialization whose 24 possible types are read from each
 * listed class's companion, in array order. Reading each Companion field runs that class's static
 * initializer first, so loading this class also initializes every member. Members include
 * ObjectTypeSs and InterfaceTypeSn, whose descriptors both implement DescribedInterface and
 * LabeledInterface.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogEta;

public abstract class UnionTypeTi {
   public static final UnionTypeTiCompanion Companion;
   public static final UnionType unionType;

   static {
      Companion = UnionTypeTiCompanion.INSTANCE;
      // Nothing here removes repeated entries, so before adding a member confirm it is not already
      // in the array.
      unionType = new UnionType(StringCatalogEta.resolveKey(12952), new ObjectType[]{SchemaObjectTypeE.Companion.get(), ListedObjectTypeEight.Companion.get(), ObjectTypeDefAn.Companion.get(), ListedObjectTypeEleven.Companion.get(), DualInterfaceObjectType.Companion.get(), ObjectTypeIq.Companion.get(), PairedInterfaceObjectType.Companion.get(), ObjectTypeWithTwoInterfacesMixed.Companion.get(), PairInterfaceObjectType.Companion.get(), SchemaObjectTypeC.Companion.get(), SchemaObjectTypeAd.Companion.get(), ObjectTypeDefAq.Companion.get(), ObjectTypeWithTwoInterfacesAlt.Companion.get(), ListedObjectTypeThree.Companion.get(), ObjectTypeSs.Companion.get(), PairDescribedObjectTypeAlt.Companion.get(), PairedObjectType.Companion.get(), ObjectTypeDefCn.Companion.get(), SharedInterfaceObjectType.Companion.get(), DualFieldObjectType.Companion.get(), PairDescribedObjectType.Companion.get(), InterfaceTypeSn.Companion.get(), ObjectTypeIp.Companion.get(), ObjectTypeWithTwoInterfaces.Companion.get()});
   }
}
