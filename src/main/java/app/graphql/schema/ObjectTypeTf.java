/*
 * Defines one Apollo ObjectType at class initialization, named through
 * StringCatalogZeta.resolveString, with no key fields and no implemented interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogZeta;
import java.util.Collections;

public abstract class ObjectTypeTf {
   public static final ObjectTypeTfCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTfCompanion.INSTANCE;
      objectType = new ObjectType(StringCatalogZeta.resolveString(7750), Collections.emptyList(), Collections.emptyList());
   }
}
