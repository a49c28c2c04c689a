package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringCatalogGamma;
import unnamed.StringCatalogEta;

public abstract class CustomScalarU12 {
   public static final CustomScalarU12Companion Companion;
   public static final CustomScalarType customScalarType;

   static {
      Companion = new CustomScalarU12Companion(null);
      // The first argument is the scalar's schema name and the second is the class name it maps
      // to. The two are read from different string catalogs.
      customScalarType = new CustomScalarType(StringCatalogGamma.resolveString(4694), StringCatalogEta.resolveKey(10446));
   }
}
