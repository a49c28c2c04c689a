package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of TripleMemberUnionType: each read forwards to TripleMemberUnionType.unionType; nothing is cached here.
 */
object TripleMemberUnionHolder {
  val `type`: UnionType
    get() = TripleMemberUnionType.unionType
}
