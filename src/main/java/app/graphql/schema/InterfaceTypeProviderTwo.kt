/*
 * Exposes InterfaceTypeDefC2's interface type through a function and a property that return the
 * same value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeProviderTwo {
  fun interfaceType(): InterfaceType = InterfaceTypeDefC2.type

  val `type`: InterfaceType
    get() = InterfaceTypeDefC2.type
}
