/*
 * Exposes SchemaObjectTypeTwo's object type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SchemaObjectTypeTwoHolder {
  val objectType: ObjectType
    get() = SchemaObjectTypeTwo.objectType
}
