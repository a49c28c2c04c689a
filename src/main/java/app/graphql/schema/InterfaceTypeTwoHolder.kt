/*
 * Offers four interchangeable accessors, two properties and two functions, each returning
 * InterfaceTypeTwo's interface type read fresh on every call without caching it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeTwoHolder {
  val interfaceType: InterfaceType
    get() = InterfaceTypeTwo.interfaceType

  fun get(): InterfaceType = InterfaceTypeTwo.interfaceType

  val `type`: InterfaceType
    get() = InterfaceTypeTwo.interfaceType

  fun interfaceType(): InterfaceType = InterfaceTypeTwo.interfaceType
}
