/*
 * Defines one Apollo ObjectType at class initialization, named through StringPoolEta.fetchString,
 * with no key fields and InterfaceTypeTwo as its only interface.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolEta;
import java.util.Collections;

public abstract class ObjectTypeSm {
   public static final ObjectTypeSmCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeSmCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolEta.fetchString(13412), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.get()));
   }
}
