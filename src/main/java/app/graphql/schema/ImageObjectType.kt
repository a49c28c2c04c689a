package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ImageObjectType {
  /**
   * Returns ImageSchema.type; this object holds no state of its own.
   */
  fun objectType(): ObjectType = ImageSchema.type
}
