/*
 * Declares one Apollo CustomScalarType, resolved once when the class initializes. Its GraphQL name
 * comes from StringPoolIota and the class name it maps to comes from StringTable9.
 */
package app.graphql.schema;

import com.apollographql.apollo3.api.CustomScalarType;

import unnamed.StringTable9;
import unnamed.StringPoolIota;

public abstract class CustomScalarTypeDefinition {
    public static final CustomScalarTypeDefinitionHolder Companion = CustomScalarTypeDefinitionHolder.INSTANCE;

    public static final CustomScalarType customScalarType = new CustomScalarType(StringPoolIota.decodeTitle(10404), StringTable9.decodeTitle(1360));
}
