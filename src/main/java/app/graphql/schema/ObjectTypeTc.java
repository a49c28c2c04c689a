/*
 * Defines one Apollo ObjectType at class initialization, named through
 * StringPoolGamma.resolveString, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolGamma;
import java.util.Collections;

public abstract class ObjectTypeTc {
   public static final ObjectTypeTcCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTcCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolGamma.resolveString(13428), Collections.emptyList(), Collections.emptyList());
   }
}
