/*
 * Exposes ObjectTypeOneInterfaceTheta.type through a function and an equivalent computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderT {
  fun getObjectType(): ObjectType {
    return ObjectTypeOneInterfaceTheta.type
  }

  val `type`: ObjectType
    get() = ObjectTypeOneInterfaceTheta.type
}
