/*
 * Defines one Apollo ObjectType at class initialization, named through
 * StringPoolBeta.decodeString, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolBeta;
import java.util.Collections;

public abstract class ObjectTypeTa {
   public static final ObjectTypeTaCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTaCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolBeta.decodeString(13418), Collections.emptyList(), Collections.emptyList());
   }
}
