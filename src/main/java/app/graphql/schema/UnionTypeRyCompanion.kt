package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of UnionTypeRy: each read forwards to UnionTypeRy.unionType; nothing is cached here.
 */
object UnionTypeRyCompanion {
  val `type`: UnionType
    get() = UnionTypeRy.unionType
}
