/*
 * Exposes SchemaCustomScalarType's type through a getter that reads it again on every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

internal object CustomScalarTypeHolder1 {
  val `type`: CustomScalarType
    get() {
      return SchemaCustomScalarType.type
    }
}
