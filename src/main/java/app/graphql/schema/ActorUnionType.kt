package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object ActorUnionType {
  /**
   * Returns the UnionType held by ActorSchema, not a new one.
   */
  fun unionType(): UnionType = ActorSchema.type
}
