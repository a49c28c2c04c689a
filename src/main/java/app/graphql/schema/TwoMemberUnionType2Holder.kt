package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

/**
 * Reads TwoMemberUnionType2.type on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object TwoMemberUnionType2Holder {
  val type: UnionType
    get() = TwoMemberUnionType2.type
}
