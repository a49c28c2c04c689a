package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable10;

public abstract class ObjectTypeSr {
   public static final ObjectTypeSrCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeSrCompanion(null);
      // This type implements one interface, which no other type here uses. The mask 2 defaults
      // only the key fields.
      objectType = new ObjectType(StringTable10.resolveKey(13411), null, CollectionsKt.listOf(InterfaceTypeBase.Companion.get()), 2, null);
   }
}
