package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable6;

public abstract class ObjectTypeTg {
   public static final ObjectTypeTgCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeTgCompanion(null);
      // Only the name is set. The mask 6 defaults key fields and interfaces.
      objectType = new ObjectType(StringTable6.fetchString(7837), null, null, 6, null);
   }
}
