package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of UnionTypeTi: each read forwards to UnionTypeTi.unionType; nothing is cached here.
 */
object UnionTypeTiCompanion {
  val `type`: UnionType
    get() = UnionTypeTi.unionType
}
