package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object EpisodeUnionType {
  /**
   * Returns the UnionType held by EpisodeSchema, not a new one.
   */
  fun unionType(): UnionType = EpisodeSchema.type
}
