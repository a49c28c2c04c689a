/*
 * Exposes InterfaceTypeBareAlt.type through four interchangeable accessors, and each one reads the
 * source anew, so none caches a value.
 */
package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

object InterfaceTypeHolderC {
  fun getInterfaceType(): InterfaceType {
    return InterfaceTypeBareAlt.type
  }

  fun get(): InterfaceType = InterfaceTypeBareAlt.type

  val `type`: InterfaceType
    get() = InterfaceTypeBareAlt.type

  fun interfaceType(): InterfaceType = InterfaceTypeBareAlt.type
}
