/*
 * Forwards UnionTypeOne's union type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object UnionTypeHolderB {
  val type: UnionType
    get() = UnionTypeOne.unionType
}
