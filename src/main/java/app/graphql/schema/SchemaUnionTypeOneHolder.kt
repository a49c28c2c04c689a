/*
 * Exposes SchemaUnionTypeOne's union type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

object SchemaUnionTypeOneHolder {
  val unionType: UnionType
    get() = SchemaUnionTypeOne.unionType
}
