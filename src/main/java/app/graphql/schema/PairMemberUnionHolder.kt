package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of PairMemberUnionType: each read forwards to PairMemberUnionType.unionType; nothing is cached here.
 */
object PairMemberUnionHolder {
  val `type`: UnionType
    get() = PairMemberUnionType.unionType
}
