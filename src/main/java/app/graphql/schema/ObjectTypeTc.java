package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;

public abstract class ObjectTypeTc {
   public static final ObjectTypeTcCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeTcCompanion(null);
      // Only the name is set. The mask 6 defaults key fields and interfaces.
      objectType = new ObjectType(StringPoolGamma.resolveString(13428), null, null, 6, null);
   }
}
