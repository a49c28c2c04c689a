/*
 * Exposes InterfaceTypeBare.type through a function and an equivalent computed property.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeHolderB {
  fun getInterfaceType(): InterfaceType {
    return InterfaceTypeBare.type
  }

  val `type`: InterfaceType
    get() = InterfaceTypeBare.type
}
