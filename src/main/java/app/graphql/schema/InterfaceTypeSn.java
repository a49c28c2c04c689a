/*
 * Defines one Apollo ObjectType at class initialization, with no key fields and three interfaces
 * read from the companions of DescribedInterface, LabeledInterface and BaseInterfaceType, in that
 * order.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringTable10;
import java.util.Collections;

public abstract class InterfaceTypeSn {
   public static final InterfaceTypeSnCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = InterfaceTypeSnCompanion.INSTANCE;
      objectType = new ObjectType(StringTable10.decodeString(12949), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.get(), LabeledInterface.Companion.get(), BaseInterfaceType.Companion.get()}));
   }
}
