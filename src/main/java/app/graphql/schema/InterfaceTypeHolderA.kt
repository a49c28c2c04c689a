/*
 * Offers TimestampedInterface.interfaceType through three interchangeable accessors, and each one
 * rereads it on every call rather than storing a copy.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeHolderA {
  fun getInterfaceType(): InterfaceType {
    return TimestampedInterface.interfaceType
  }

  val `type`: InterfaceType
    get() = TimestampedInterface.interfaceType

  fun interfaceType(): InterfaceType = TimestampedInterface.interfaceType
}
