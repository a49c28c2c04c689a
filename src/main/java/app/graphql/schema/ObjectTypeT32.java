/*
 * Defines one Apollo ObjectType with no key fields implementing PlainInterfaceTypeAlt,
 * InterfaceTypeAuxiliary and IdentifiableInterface in that order, the same interface list
 * ObjectTypeT42 declares; UnionTypeTv lists both types as members.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogAlpha;
import java.util.Collections;

public abstract class ObjectTypeT32 {
   public static final ObjectTypeT32Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeT32Companion.INSTANCE;
      objectType = new ObjectType(StringCatalogAlpha.resolveKey(12837), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{PlainInterfaceTypeAlt.Companion.get(), InterfaceTypeAuxiliary.Companion.get(), IdentifiableInterface.Companion.get()}));
   }
}
