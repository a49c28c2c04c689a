/*
 * Exposes SchemaObjectTypeJ's type through a getter that reads it on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder1 {
  val `type`: ObjectType
    get() {
      return SchemaObjectTypeJ.type
    }
}
