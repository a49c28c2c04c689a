package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object GenreObjectType {
  /**
   * Returns GenreSchema.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = GenreSchema.type
}
