/*
 * Defines one Apollo ObjectType with no key fields and no interfaces; UnionTypeRy lists it as the
 * first of its possible types.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.ObjectType;

import unnamed.StringCatalogBeta;
import java.util.Collections;

public abstract class ObjectTypeTy {
   public static final ObjectTypeTyCompanion Companion;
   public static final ObjectType objectType;

   static {
      Companion = ObjectTypeTyCompanion.INSTANCE;
      objectType = new ObjectType(StringCatalogBeta.decodeString(8193), Collections.emptyList(), Collections.emptyList());
   }
}
