package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolBeta;

public abstract class ObjectTypeTb {
   public static final ObjectTypeTbCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeTbCompanion(null);
      // This type implements one interface, shared with ObjectTypeS52. The mask 2 defaults only
      // the key fields.
      objectType = new ObjectType(StringPoolBeta.lookupString(7525), null, CollectionsKt.listOf(IdentifiableInterface.Companion.get()), 2, null);
   }
}
