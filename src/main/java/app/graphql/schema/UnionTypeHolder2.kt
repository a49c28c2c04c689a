/*
 * Exposes SchemaUnionTypeB's type through a getter that reads it on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.UnionType

internal object UnionTypeHolder2 {
  val `type`: UnionType
    get() {
      return SchemaUnionTypeB.type
    }
}
