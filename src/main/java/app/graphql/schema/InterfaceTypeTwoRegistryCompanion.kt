package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of InterfaceTypeTwoRegistry: each read forwards to InterfaceTypeTwoRegistry.type; nothing is cached here.
 */
object InterfaceTypeTwoRegistryCompanion {
  val `type`: ObjectType
    get() = InterfaceTypeTwoRegistry.type

  fun get(): ObjectType = InterfaceTypeTwoRegistry.type
}
