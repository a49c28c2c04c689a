/*
 * Exposes ObjectTypeTwoInterfacesGamma.type through three interchangeable accessors, and each one
 * reads the source on every call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

object ObjectTypeHolderR {
  fun getObjectType(): ObjectType {
    return ObjectTypeTwoInterfacesGamma.type
  }

  fun get(): ObjectType = ObjectTypeTwoInterfacesGamma.type

  val `type`: ObjectType
    get() = ObjectTypeTwoInterfacesGamma.type
}
