/*
 * Exposes UnionOfThreeObjectTypes' type through a getter that reads it on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

internal object UnionTypeHolder5 {
  val `type`: UnionType
    get() {
      return UnionOfThreeObjectTypes.type
    }
}
