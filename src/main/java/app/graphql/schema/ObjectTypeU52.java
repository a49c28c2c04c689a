package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringTable10;

public abstract class ObjectTypeU52 {
   public static final ObjectTypeU52Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeU52Companion(null);
      // Only the name is set. The mask 6 defaults key fields and interfaces.
      objectType = new ObjectType(StringTable10.lookupString(8590), null, null, 6, null);
   }
}
