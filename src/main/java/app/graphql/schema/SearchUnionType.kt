package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object SearchUnionType {
  /**
   * Returns the UnionType held by UnionTypeJt, not a new one.
   */
  fun unionType(): UnionType = UnionTypeJt.type
}
