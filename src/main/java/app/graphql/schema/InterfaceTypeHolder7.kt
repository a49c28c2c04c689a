/*
 * Offers four interchangeable accessors, two properties and two functions, each returning
 * InterfaceTypeBase2.type freshly read on every call.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public object InterfaceTypeHolder7 {
  public val type: InterfaceType
    get() = InterfaceTypeBase2.type

  fun get(): InterfaceType = InterfaceTypeBase2.type

  val interfaceType: InterfaceType
    get() = InterfaceTypeBase2.type

  fun interfaceType(): InterfaceType = InterfaceTypeBase2.type
}
