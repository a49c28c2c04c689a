package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of UnionTypeTh: each read forwards to UnionTypeTh.unionType; nothing is cached here.
 */
object UnionTypeThCompanion {
  val `type`: UnionType
    get() = UnionTypeTh.unionType
}
