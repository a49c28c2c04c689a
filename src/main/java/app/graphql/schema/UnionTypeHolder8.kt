/*
 * Returns UnionTypeThree.type through a single getter function.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object UnionTypeHolder8 {
  fun getUnionType(): UnionType {
    return UnionTypeThree.type
  }
}
