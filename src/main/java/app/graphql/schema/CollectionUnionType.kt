package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object CollectionUnionType {
  /**
   * Returns the UnionType held by CollectionSchema, not a new one.
   */
  fun unionType(): UnionType = CollectionSchema.type
}
