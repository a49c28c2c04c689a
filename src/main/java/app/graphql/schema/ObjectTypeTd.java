/*
 * Defines one Apollo ObjectType at class initialization, named through
 * StringCatalogLambda.resolveKey, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogLambda;
import java.util.Collections;

public abstract class ObjectTypeTd {
   public static final ObjectTypeTdCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTdCompanion.INSTANCE;
      objectType = new ObjectType(StringCatalogLambda.resolveKey(8395), Collections.emptyList(), Collections.emptyList());
   }
}
