/*
 * Defines one Apollo UnionType at class initialization whose possible types are ObjectTypeTy,
 * ObjectTypeJy, ObjectTypeTwoInterfacesGamma and ListedObjectTypeFive, each read from its
 * companion in that order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogTheta;

public abstract class UnionTypeRy {
   public static final UnionTypeRyCompanion Companion;
   public static final UnionType unionType;

   static {
      Companion = UnionTypeRyCompanion.INSTANCE;
      unionType = new UnionType(StringCatalogTheta.resolveKey(13404), new ObjectType[]{ObjectTypeTy.Companion.get(), ObjectTypeJy.Companion.get(), ObjectTypeTwoInterfacesGamma.Companion.get(), ListedObjectTypeFive.Companion.get()});
   }
}
