/*
 * Defines one Apollo ObjectType at class initialization, named through StringTable5.fetchString,
 * with no key fields and InterfaceTypeTwo as its single interface.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable5;
import java.util.Collections;

public abstract class ObjectTypeTu {
   public static final ObjectTypeTuCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTuCompanion.INSTANCE;
      objectType = new ObjectType(StringTable5.fetchString(13425), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.get()));
   }
}
