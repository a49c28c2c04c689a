/*
 * Exposes SchemaObjectTypeEight's object type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SchemaObjectTypeEightHolder {
  val objectType: ObjectType
    get() = SchemaObjectTypeEight.objectType
}
