/*
 * Forwards UnionTypeThree2's union type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object UnionTypeHolderF {
  val type: UnionType
    get() = UnionTypeThree2.unionType
}
