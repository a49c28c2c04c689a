/*
 * Defines one Apollo ObjectType at class initialization with no key fields and a single interface,
 * InterfaceTypeBase2; UnionTypeTv lists this type as its first possible member.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolIota;
import java.util.Collections;

public abstract class ObjectTypeTj {
   public static final ObjectTypeTjCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTjCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolIota.decodeString(12771), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase2.Companion.get()));
   }
}
