/*
 * Defines one Apollo ObjectType at class initialization, named through
 * StringPoolGamma.resolveString, with no key fields and InterfaceTypeTwo as its single declared
 * interface.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import kotlin.collections.CollectionsKt;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class ObjectTypeSp {
   public static final ObjectTypeSpCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeSpCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolGamma.resolveString(13394), Collections.emptyList(), CollectionsKt.listOf(InterfaceTypeTwo.Companion.get()));
   }
}
