/*
 * Defines one Apollo ObjectType at class initialization, named through StringPoolZeta.fetchString,
 * with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringPoolZeta;
import java.util.Collections;

public abstract class ObjectTypeTw {
   public static final ObjectTypeTwCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTwCompanion.INSTANCE;
      objectType = new ObjectType(StringPoolZeta.fetchString(13433), Collections.emptyList(), Collections.emptyList());
   }
}
