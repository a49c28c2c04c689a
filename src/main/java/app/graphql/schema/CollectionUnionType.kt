package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object CollectionUnionType {
  /**
   * Returns the UnionType held by UnionTypeJc, not a new one.
   */
  fun unionType(): UnionType = UnionTypeJc.type
}
