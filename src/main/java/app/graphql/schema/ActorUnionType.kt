package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object ActorUnionType {
  /**
   * Returns the UnionType held by UnionTypeJa, not a new one.
   */
  fun unionType(): UnionType = UnionTypeJa.type
}
