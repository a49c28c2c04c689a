/*
 * Exposes TwoMemberUnionType's union type under both unionType and `type`, which return the same
 * value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object TwoMemberUnionTypeHolder {
  val unionType: UnionType
    get() = TwoMemberUnionType.unionType

  val `type`: UnionType
    get() = TwoMemberUnionType.unionType
}
