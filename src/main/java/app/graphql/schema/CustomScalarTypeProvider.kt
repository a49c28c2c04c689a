/*
 * Exposes the custom scalar type from CustomScalarDefC3 through a function and a property that
 * return the same value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

object CustomScalarTypeProvider {
  fun customScalarType(): CustomScalarType = CustomScalarDefC3.type

  val `type`: CustomScalarType
    get() = CustomScalarDefC3.type
}
