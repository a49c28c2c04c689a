package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object PlayerObjectType {
  /**
   * Returns PlayerSchema.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = PlayerSchema.type
}
