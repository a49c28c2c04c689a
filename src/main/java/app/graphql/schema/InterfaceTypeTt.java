/*
 * Defines one Apollo ObjectType at class initialization with no key fields, declaring the
 * interfaces from InterfaceTypeBareAlt, PlainInterfaceTypeSecond and InterfaceTypeBase2, each
 * taken from its companion in that order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable5;
import java.util.Collections;

public abstract class InterfaceTypeTt {
   public static final InterfaceTypeTtCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = InterfaceTypeTtCompanion.INSTANCE;
      objectType = new ObjectType(StringTable5.readString(12806), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeBareAlt.Companion.get(), PlainInterfaceTypeSecond.Companion.get(), InterfaceTypeBase2.Companion.get()}));
   }
}
