/*
 * Exposes ObjectTypeOneInterface.type through a function and a matching computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderF {
  fun getObjectType(): ObjectType {
    return ObjectTypeOneInterface.type
  }

  val `type`: ObjectType
    get() = ObjectTypeOneInterface.type
}
