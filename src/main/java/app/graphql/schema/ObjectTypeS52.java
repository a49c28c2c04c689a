/*
 * Defines one Apollo ObjectType at class initialization with no key fields and one implemented
 * interface, IdentifiableInterface, read from that interface's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable3;
import java.util.Collections;

public abstract class ObjectTypeS52 {
   public static final ObjectTypeS52Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeS52Companion.INSTANCE;
      objectType = new ObjectType(StringTable3.fetchString(8589), Collections.emptyList(), CollectionsKt.listOf(IdentifiableInterface.Companion.get()));
   }
}
