/*
 * Gives SchemaObjectTypeP's type through both the `type` property and get(), with neither caching
 * it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder4 {
  val `type`: ObjectType
    get() {
      return SchemaObjectTypeP.type
    }

  fun get(): ObjectType = SchemaObjectTypeP.type
}
