package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolBeta;

public abstract class ObjectTypeTa {
   public static final ObjectTypeTaCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeTaCompanion(null);
      // Only the name is set. The mask 6 defaults key fields and interfaces.
      objectType = new ObjectType(StringPoolBeta.decodeString(13418), null, null, 6, null);
   }
}
