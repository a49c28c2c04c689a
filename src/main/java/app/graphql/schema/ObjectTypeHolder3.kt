/*
 * Gives SchemaObjectTypeM's type under two property names, `type` and objectType, both reading the
 * same source on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

internal object ObjectTypeHolder3 {
  val `type`: ObjectType
    get() {
      return SchemaObjectTypeM.type
    }

  val objectType: ObjectType
    get() = SchemaObjectTypeM.type
}
