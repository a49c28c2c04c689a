package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;

public abstract class ObjectTypeSm {
   public static final ObjectTypeSmCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeSmCompanion(null);
      // Same single interface as ObjectTypeSl. The mask 2 defaults key fields only, so the name
      // and interface list are given.
      objectType = new ObjectType(StringPoolEta.fetchString(13412), null, CollectionsKt.listOf(InterfaceTypeTwo.Companion.get()), 2, null);
   }
}
