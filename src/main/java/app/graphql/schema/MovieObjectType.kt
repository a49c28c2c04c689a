package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object MovieObjectType {
  /**
   * Returns MovieSchema.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = MovieSchema.type
}
