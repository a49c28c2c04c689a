/*
 * Exposes SchemaObjectTypeSeven's object type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SchemaObjectTypeSevenHolder {
  val objectType: ObjectType
    get() = SchemaObjectTypeSeven.objectType
}
