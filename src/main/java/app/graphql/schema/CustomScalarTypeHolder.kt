/*
 * Exposes the custom scalar type held by CustomScalarType2 through a function and an equivalent
 * computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

object CustomScalarTypeHolder {
  fun getCustomScalarType(): CustomScalarType {
    return CustomScalarType2.type
  }

  val `type`: CustomScalarType
    get() = CustomScalarType2.type
}
