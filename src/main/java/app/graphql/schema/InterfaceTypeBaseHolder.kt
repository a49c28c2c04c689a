/*
 * Forwards InterfaceTypeBase's interface type through a property and a matching get() method that
 * return the same value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeBaseHolder {
  val interfaceType: InterfaceType
    get() = InterfaceTypeBase.interfaceType

  fun get(): InterfaceType = InterfaceTypeBase.interfaceType
}
