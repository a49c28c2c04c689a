/*
 * Defines one Apollo ObjectType at class initialization with no key fields and one implemented
 * interface, InterfaceTypeTwo, obtained from that interface's companion.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable9;
import java.util.Collections;

public abstract class ObjectTypeSl {
   public static final ObjectTypeSlCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeSlCompanion.INSTANCE;
      objectType = new ObjectType(StringTable9.lookupString(13409), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.get()));
   }
}
