/*
 * Exposes SchemaObjectTypeW's type through a getter that reads it on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder10 {
  val `type`: ObjectType
    get() {
      return SchemaObjectTypeW.type
    }
}
