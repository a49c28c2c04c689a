package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringCatalogGamma;
import unnamed.StringCatalogEta;

public abstract class SchemaCustomScalarType {
   public static final CustomScalarTypeHolder1 Companion;
   public static final CustomScalarType type;

   static {
      Companion = CustomScalarTypeHolder1.INSTANCE;
      // The first argument is the scalar's schema name and the second is the class name it maps
      // to. The two are read from different string catalogs.
      type = new CustomScalarType(StringCatalogGamma.resolveString(4694), StringCatalogEta.resolveKey(10446));
   }
}
