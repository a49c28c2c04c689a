package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Reads CustomScalarTypeDefinition.customScalarType on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object CustomScalarTypeDefinitionHolder {
  val type: CustomScalarType
    get() = CustomScalarTypeDefinition.customScalarType
}
