/*
 * Exposes UnionOfThreeTypes' union type under both unionType and `type`, which return the same
 * value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object UnionOfThreeTypesHolder {
  val unionType: UnionType
    get() = UnionOfThreeTypes.unionType

  val `type`: UnionType
    get() = UnionOfThreeTypes.unionType
}
