/*
 * Exposes SchemaUnionTypeFive's union type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object SchemaUnionTypeFiveHolder {
  val unionType: UnionType
    get() = SchemaUnionTypeFive.unionType
}
