/*
 * Defines one Apollo ObjectType at class initialization with no key fields and one implemented
 * interface, IdentifiableInterface, taken from that interface's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolBeta;
import java.util.Collections;

public abstract class ObjectTypeTb {
   public static final ObjectTypeTbCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTbCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolBeta.lookupString(7525), Collections.emptyList(), CollectionsKt.listOf(IdentifiableInterface.Companion.get()));
   }
}
