package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of UnionTypeDefAd: each read forwards to UnionTypeDefAd.type; nothing is cached here.
 */
object UnionTypeHolderC {
  val `type`: UnionType
    get() = UnionTypeDefAd.type
}
