/*
 * Its two properties and two functions each return IdentifiableInterface.interfaceType afresh, so
 * they are interchangeable. Only this module can construct it.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

public class InterfaceTypeHolder internal constructor() {
  public val interfaceType: InterfaceType
    get() = IdentifiableInterface.interfaceType

  fun get(): InterfaceType = IdentifiableInterface.interfaceType

  val `type`: InterfaceType
    get() = IdentifiableInterface.interfaceType

  fun interfaceType(): InterfaceType = IdentifiableInterface.interfaceType
}
