package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of MultiInterfaceTypeRegistry2: each read forwards to MultiInterfaceTypeRegistry2.type; nothing is cached here.
 */
object MultiInterfaceTypeRegistry2Companion {
  val `type`: ObjectType
    get() = MultiInterfaceTypeRegistry2.type

  fun get(): ObjectType = MultiInterfaceTypeRegistry2.type
}
