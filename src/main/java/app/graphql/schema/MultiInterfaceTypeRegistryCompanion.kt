package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of MultiInterfaceTypeRegistry: each read forwards to MultiInterfaceTypeRegistry.type; nothing is cached here.
 */
object MultiInterfaceTypeRegistryCompanion {
  val `type`: ObjectType
    get() = MultiInterfaceTypeRegistry.type

  fun get(): ObjectType = MultiInterfaceTypeRegistry.type
}
