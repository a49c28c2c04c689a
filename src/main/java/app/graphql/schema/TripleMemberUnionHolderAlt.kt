package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of TripleMemberUnionTypeAlt: each read forwards to TripleMemberUnionTypeAlt.unionType; nothing is cached here.
 */
object TripleMemberUnionHolderAlt {
  val `type`: UnionType
    get() = TripleMemberUnionTypeAlt.unionType
}
