package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of UnionTypeTv: each read forwards to UnionTypeTv.unionType; nothing is cached here.
 */
object UnionTypeTvCompanion {
  val `type`: UnionType
    get() = UnionTypeTv.unionType
}
