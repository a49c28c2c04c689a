/*
 * Holds one Apollo CustomScalarType, created once during class initialization, pairing a looked-up
 * scalar name with a looked-up name of the class it maps to.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringCatalogEpsilon;
import unnamed.StringTable6;

public abstract class CustomScalarTypeBase {
    public static final CustomScalarTypeHolder2 Companion = CustomScalarTypeHolder2.INSTANCE;

    public static final CustomScalarType type = new CustomScalarType(StringCatalogEpsilon.decodeInterfaceName(13561), StringTable6.decodeChunk3(10446));
}
