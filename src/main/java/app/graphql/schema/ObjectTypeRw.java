package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolZeta;

public abstract class ObjectTypeRw {
   public static final ObjectTypeRwCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeRwCompanion(null);
      // The mask 6 leaves both key fields and interfaces at their defaults, so only the name is
      // given.
      objectType = new ObjectType(StringPoolZeta.resolveString(13400), null, null, 6, null);
   }
}
