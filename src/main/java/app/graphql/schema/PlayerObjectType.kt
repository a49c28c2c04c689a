package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object PlayerObjectType {
  /**
   * Returns ObjectTypeIp.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = ObjectTypeIp.type

  fun get(): ObjectType = ObjectTypeIp.type
}
