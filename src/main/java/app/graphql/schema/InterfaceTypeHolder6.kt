/*
 * Exposes InterfaceTypeOne's interface type both as a property and through a function.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeHolder6 {
  val type: InterfaceType
    get() = InterfaceTypeOne.interfaceType

  fun interfaceType(): InterfaceType = InterfaceTypeOne.interfaceType
}
