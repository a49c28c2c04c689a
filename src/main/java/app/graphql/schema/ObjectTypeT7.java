package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogBeta;

public abstract class ObjectTypeT7 {
   public static final ObjectTypeT7Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeT7Companion(null);
      // Only the name is set. The mask 6 defaults key fields and interfaces.
      objectType = new ObjectType(StringCatalogBeta.readString(13398), null, null, 6, null);
   }
}
