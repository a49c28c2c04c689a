package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogZeta;

public abstract class ObjectTypeTf {
   public static final ObjectTypeTfCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeTfCompanion(null);
      // Only the name is set. The mask 6 defaults key fields and interfaces.
      objectType = new ObjectType(StringCatalogZeta.resolveString(7750), null, null, 6, null);
   }
}
