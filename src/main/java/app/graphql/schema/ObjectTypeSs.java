/*
 * Defines one Apollo ObjectType with no key fields that implements DescribedInterface and
 * LabeledInterface, in that order, two of the three interfaces InterfaceTypeSn declares;
 * UnionTypeTi lists it as a member.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringCatalogEta;
import java.util.Collections;

public abstract class ObjectTypeSs {
   public static final ObjectTypeSsCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeSsCompanion.INSTANCE;
      objectType = new ObjectType(StringCatalogEta.resolveString(1133), Collections.emptyList(), CollectionsKt.listOf(new InterfaceType[]{DescribedInterface.Companion.get(), LabeledInterface.Companion.get()}));
   }
}
