package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable5;

public abstract class InterfaceTypeTt {
   public static final InterfaceTypeTtCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new InterfaceTypeTtCompanion(null);
      // This type implements three interfaces; the last is shared with ObjectTypeTj and
      // ObjectTypeRv. It is a member of UnionTypeTv.
      objectType = new ObjectType(StringTable5.readString(12806), null, CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeBareAlt.Companion.get(), PlainInterfaceTypeSecond.Companion.get(), InterfaceTypeBase2.Companion.get()}), 2, null);
   }
}
