/*
 * Defines one Apollo ObjectType at class initialization, named through
 * StringCatalogBeta.readString, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class ObjectTypeT7 {
   public static final ObjectTypeT7Companion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeT7Companion.INSTANCE;
      objectType = new ObjectType(StringCatalogBeta.readString(13398), Collections.emptyList(), Collections.emptyList());
   }
}
