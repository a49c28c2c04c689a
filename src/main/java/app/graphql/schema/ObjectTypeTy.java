package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogBeta;

public abstract class ObjectTypeTy {
   public static final ObjectTypeTyCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeTyCompanion(null);
      // Only the name is set (mask 6). The type is the first member of UnionTypeRy.
      objectType = new ObjectType(StringCatalogBeta.decodeString(8193), null, null, 6, null);
   }
}
