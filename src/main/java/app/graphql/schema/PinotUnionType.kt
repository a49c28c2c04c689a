/*
 * Returns the union type held by UnionTypeFour from getType.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object PinotUnionType {
  fun getType(): UnionType = UnionTypeFour.unionType
}
