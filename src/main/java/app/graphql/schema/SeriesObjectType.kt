package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SeriesObjectType {
  /**
   * Returns ObjectTypeJ2.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = ObjectTypeJ2.type

  val `type`: ObjectType
    get() = ObjectTypeJ2.type
}
