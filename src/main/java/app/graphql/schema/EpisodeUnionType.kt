package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object EpisodeUnionType {
  /**
   * Returns the UnionType held by UnionTypeJe, not a new one.
   */
  fun unionType(): UnionType = UnionTypeJe.type
}
