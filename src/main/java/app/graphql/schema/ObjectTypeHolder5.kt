/*
 * Exposes SchemaObjectTypeR's type through a getter that reads it on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder5 {
  val `type`: ObjectType
    get() {
      return SchemaObjectTypeR.type
    }
}
