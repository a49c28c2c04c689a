/*
 * Exposes SchemaObjectTypeFour's object type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SchemaObjectTypeFourHolder {
  val objectType: ObjectType
    get() = SchemaObjectTypeFour.objectType
}
