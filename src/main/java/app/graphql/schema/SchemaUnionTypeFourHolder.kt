/*
 * Exposes SchemaUnionTypeFour's union type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object SchemaUnionTypeFourHolder {
  val unionType: UnionType
    get() = SchemaUnionTypeFour.unionType
}
