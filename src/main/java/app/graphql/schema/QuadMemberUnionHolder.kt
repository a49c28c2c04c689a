package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Companion of QuadMemberUnionType: each read forwards to QuadMemberUnionType.unionType; nothing is cached here.
 */
object QuadMemberUnionHolder {
  val `type`: UnionType
    get() = QuadMemberUnionType.unionType
}
