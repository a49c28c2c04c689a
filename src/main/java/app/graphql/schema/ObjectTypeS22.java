/*
 * Defines one Apollo ObjectType at class initialization, named through
 * StringPoolTheta.resolveString, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolTheta;
import java.util.Collections;

public abstract class ObjectTypeS22 {
   public static final ObjectTypeS22Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeS22Companion.INSTANCE;
      objectType = new ObjectType(StringPoolTheta.resolveString(13413), Collections.emptyList(), Collections.emptyList());
   }
}
