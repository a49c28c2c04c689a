package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of UnionTypeTwo2: each read forwards to UnionTypeTwo2.unionType; nothing is cached here.
 */
object UnionTypeTwo2Holder {
  val `type`: UnionType
    get() = UnionTypeTwo2.unionType
}
