/*
 * Exposes ObjectTypeOneInterfaceGamma.type through a function and an equivalent computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderO {
  fun getObjectType(): ObjectType {
    return ObjectTypeOneInterfaceGamma.type
  }

  val `type`: ObjectType
    get() = ObjectTypeOneInterfaceGamma.type
}
