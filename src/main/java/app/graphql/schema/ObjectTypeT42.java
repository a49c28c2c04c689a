package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolAlpha;

public abstract class ObjectTypeT42 {
   public static final ObjectTypeT42Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = new ObjectTypeT42Companion(null);
      // This type implements the same three interfaces, in the same order, as ObjectTypeT32. Both
      // types are listed in UnionTypeTv.
      objectType = new ObjectType(StringPoolAlpha.decodeString(12847), null, CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.get(), InterfaceTypeAuxiliary.Companion.get(), IdentifiableInterface.Companion.get()}), 2, null);
   }
}
