package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Interface type taken from ExtendedInterfaceType, read once at first use of this object.
 */
object ExtendedInterfaceTypeHolder {
  val type: InterfaceType = ExtendedInterfaceType.interfaceType
}
