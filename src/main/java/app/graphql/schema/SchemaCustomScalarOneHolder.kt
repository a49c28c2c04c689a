/*
 * Exposes SchemaCustomScalarOne's custom scalar type, reading it anew on every access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.CustomScalarType

object SchemaCustomScalarOneHolder {
  val customScalarType: CustomScalarType
    get() = SchemaCustomScalarOne.customScalarType
}
