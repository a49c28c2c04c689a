/*
 * Exposes SchemaObjectTypeTen's object type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SchemaObjectTypeTenHolder {
  val objectType: ObjectType
    get() = SchemaObjectTypeTen.objectType
}
