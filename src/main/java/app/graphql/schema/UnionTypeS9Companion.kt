package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of UnionTypeS9: each read forwards to UnionTypeS9.unionType; nothing is cached here.
 */
object UnionTypeS9Companion {
  val `type`: UnionType
    get() = UnionTypeS9.unionType
}
