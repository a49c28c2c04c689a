/*
 * Defines one Apollo ObjectType at class initialization with no key fields and a single interface,
 * InterfaceTypeBase2; UnionTypeTv lists this type among its possible members.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;
import java.util.Collections;

public abstract class ObjectTypeRv {
   public static final ObjectTypeRvCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeRvCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolEta.lookupString(12819), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.get()));
   }
}
