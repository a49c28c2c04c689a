/*
 * Defines one Apollo ObjectType at class initialization, named through
 * StringPoolEpsilon.resolveString, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolEpsilon;
import java.util.Collections;

public abstract class ObjectTypeSx {
   public static final ObjectTypeSxCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeSxCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolEpsilon.resolveString(10455), Collections.emptyList(), Collections.emptyList());
   }
}
