/*
 * Defines one Apollo UnionType at class initialization with three possible types,
 * MinimalObjectType, ObjectTypeCore and ObjectTypeKh, each read from its companion in array order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;

import unnamed.StringCatalogNu;

public abstract class UnionTypeTh {
   public static final UnionTypeThCompanion Companion;
   public static final UnionType unionType;

   static {
      Companion = UnionTypeThCompanion.INSTANCE;
      unionType = new UnionType(StringCatalogNu.lookupString(12958), new ObjectType[]{MinimalObjectType.Companion.get(), ObjectTypeCore.Companion.get(), ObjectTypeKh.Companion.get()});
   }
}
