/*
 * Exposes SchemaObjectTypeNine's object type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SchemaObjectTypeNineHolder {
  val objectType: ObjectType
    get() = SchemaObjectTypeNine.objectType
}
