/*
 * Holds one Apollo CustomScalarType built at class load; its schema name and its mapped class name
 * both come from numbered string lookups.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogNu;

public abstract class CustomScalarTypeAuxiliary {
    public static final CustomScalarTypeHolder22 Companion = CustomScalarTypeHolder22.INSTANCE;

    public static final CustomScalarType type = new CustomScalarType(StringCatalogNu.decodeName(10403), StringCatalogEpsilon.decodeUnionName(1456));
}
