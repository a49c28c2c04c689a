package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Interface type taken from MarkerInterfaceType, read once at first use of this object.
 */
object MarkerInterfaceTypeHolder {
  val type: InterfaceType = MarkerInterfaceType.interfaceType
}
