/*
 * Exposes UnionOfTwoObjectTypes' type through a getter that reads it on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

internal object UnionTypeHolder6 {
  val `type`: UnionType
    get() {
      return UnionOfTwoObjectTypes.type
    }
}
