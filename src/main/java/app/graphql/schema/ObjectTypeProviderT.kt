/*
 * Exposes SchemaObjectTypeF's object type through a function and a property that return the same
 * value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeProviderT {
  fun objectType(): ObjectType = SchemaObjectTypeF.type

  val `type`: ObjectType
    get() = SchemaObjectTypeF.type
}
