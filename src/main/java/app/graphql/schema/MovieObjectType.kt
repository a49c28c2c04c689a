package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object MovieObjectType {
  /**
   * Returns ObjectTypeJ42.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = ObjectTypeJ42.type

  fun get(): ObjectType = ObjectTypeJ42.type
}
