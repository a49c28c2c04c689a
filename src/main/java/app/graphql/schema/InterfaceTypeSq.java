/*
 * Defines one Apollo InterfaceType at class initialization, named through
 * StringCatalogIota.resolveKey, with no key fields and no supertype interfaces.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.InterfaceType;

import unnamed.StringCatalogIota;
import java.util.Collections;

public abstract class InterfaceTypeSq {
   public static final InterfaceTypeSqCompanion Companion;
   public static final InterfaceType interfaceType;

   static {
      Companion = InterfaceTypeSqCompanion.INSTANCE;
      interfaceType = new InterfaceType(StringCatalogIota.resolveKey(13399), Collections.emptyList(), Collections.emptyList());
   }
}
