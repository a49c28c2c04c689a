package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolKappa;

public abstract class ObjectTypeS8 {
   public static final ObjectTypeS8Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeS8Companion(null);
      // Only the name is set (mask 6). The type is a member of UnionTypeS9.
      objectType = new ObjectType(StringPoolKappa.resolveString(7472), null, null, 6, null);
   }
}
