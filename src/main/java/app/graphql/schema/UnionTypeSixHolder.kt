/*
 * Exposes UnionTypeSix's union type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object UnionTypeSixHolder {
  val unionType: UnionType
    get() = UnionTypeSix.unionType
}
