package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolZeta;

public abstract class ObjectTypeTw {
   public static final ObjectTypeTwCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeTwCompanion(null);
      // Only the name is set. The mask 6 defaults key fields and interfaces.
      objectType = new ObjectType(StringPoolZeta.fetchString(13433), null, null, 6, null);
   }
}
