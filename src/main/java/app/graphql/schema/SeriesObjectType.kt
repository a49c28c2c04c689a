package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SeriesObjectType {
  /**
   * Returns SeriesSchema.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = SeriesSchema.type
}
