/*
 * Defines one Apollo ObjectType at class initialization with no key fields and one implemented
 * interface, InterfaceTypeBase, obtained from that interface's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable10;
import java.util.Collections;

public abstract class ObjectTypeSr {
   public static final ObjectTypeSrCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeSrCompanion.INSTANCE;
      objectType = new ObjectType(StringTable10.resolveKey(13411), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeBase.Companion.get()));
   }
}
