package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Reads MarkerInterfaceType.interfaceType on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object MarkerInterfaceTypeHolder {
  val type: InterfaceType
    get() = MarkerInterfaceType.interfaceType

  fun interfaceType(): InterfaceType = MarkerInterfaceType.interfaceType
}
