package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ImageObjectType {
  /**
   * Returns ObjectTypeI9.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = ObjectTypeI9.type
}
