/*
 * Exposes ObjectTypeBareTenth.type through a function and a matching computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderU {
  fun getObjectType(): ObjectType {
    return ObjectTypeBareTenth.type
  }

  val `type`: ObjectType
    get() = ObjectTypeBareTenth.type
}
