package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Custom scalar descriptor read from CustomScalarTypeDefinition when this object is first loaded.
 */
object CustomScalarTypeDefinitionHolder {
  val type: CustomScalarType = CustomScalarTypeDefinition.customScalarType
}
