/*
 * Exposes UnionTypeFive's union type under two names, unionType and `type`, with identical
 * results.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object UnionTypeFiveHolder {
  val unionType: UnionType
    get() = UnionTypeFive.unionType

  val `type`: UnionType
    get() = UnionTypeFive.unionType
}
