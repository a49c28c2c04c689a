/*
 * Exposes SchemaObjectTypeY's type through a getter that reads it on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder11 {
  val `type`: ObjectType
    get() {
      return SchemaObjectTypeY.type
    }
}
