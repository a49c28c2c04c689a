package app.graphql.schema

import com.apollographql.apollo3.api.InterfaceType

/**
 * Reads BaseInterfaceType.interfaceType on every access; the class initializers of the two types refer to
 * each other, so a copy taken here could be null.
 */
object BaseInterfaceTypeHolder {
  val type: InterfaceType
    get() = BaseInterfaceType.interfaceType

  fun get(): InterfaceType = BaseInterfaceType.interfaceType

  fun interfaceType(): InterfaceType = BaseInterfaceType.interfaceType
}
