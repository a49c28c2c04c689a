package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Reads ExtendedInterfaceType.interfaceType on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object ExtendedInterfaceTypeHolder {
  val type: InterfaceType
    get() = ExtendedInterfaceType.interfaceType
}
