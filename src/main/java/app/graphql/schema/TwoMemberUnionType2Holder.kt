package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Union descriptor taken from TwoMemberUnionType2.type, read once at first access.
 */
object TwoMemberUnionType2Holder {
  val type: UnionType = TwoMemberUnionType2.type
}
