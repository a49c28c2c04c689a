package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;

public abstract class ObjectTypeRv {
   public static final ObjectTypeRvCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeRvCompanion(null);
      // Set up with default key fields and one implemented interface. The mask 2 marks only the
      // second argument as defaulted.
      objectType = new ObjectType(StringPoolEta.lookupString(12819), null, CollectionsKt.listOf(InterfaceTypeBase2.Companion.get()), 2, null);
   }
}
