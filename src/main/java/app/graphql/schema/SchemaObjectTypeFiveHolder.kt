/*
 * Exposes SchemaObjectTypeFive's object type, reading it from the delegate on each access.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object SchemaObjectTypeFiveHolder {
  val objectType: ObjectType
    get() = SchemaObjectTypeFive.objectType
}
