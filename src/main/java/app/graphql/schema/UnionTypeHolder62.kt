/*
 * Forwards UnionTypeTwo's union type through a single type property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object UnionTypeHolder62 {
  val type: UnionType
    get() = UnionTypeTwo.type
}
