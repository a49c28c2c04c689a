/*
 * Defines one Apollo ObjectType at class initialization, named through StringTable6.lookupString,
 * with no key fields and InterfaceTypeTwo as its only interface.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable6;
import java.util.Collections;

public abstract class ObjectTypeSo {
   public static final ObjectTypeSoCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeSoCompanion.INSTANCE;
      objectType = new ObjectType(StringTable6.lookupString(13386), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.get()));
   }
}
