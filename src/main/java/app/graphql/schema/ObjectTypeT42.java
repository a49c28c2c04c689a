/*
 * Defines one Apollo ObjectType with no key fields implementing PlainInterfaceTypeAlt,
 * InterfaceTypeAuxiliary and IdentifiableInterface in that order, matching ObjectTypeT32's list;
 * UnionTypeTv includes both as possible members.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolAlpha;
import java.util.Collections;

public abstract class ObjectTypeT42 {
   public static final ObjectTypeT42Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeT42Companion.INSTANCE;
      objectType = new ObjectType(StringPoolAlpha.decodeString(12847), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.get(), InterfaceTypeAuxiliary.Companion.get(), IdentifiableInterface.Companion.get()}));
   }
}
