/*
 * Exposes SchemaUnionTypeTwo's union type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object SchemaUnionTypeTwoHolder {
  val unionType: UnionType
    get() = SchemaUnionTypeTwo.unionType
}
