package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of InterfaceTypeTwoRegistry2: each read forwards to InterfaceTypeTwoRegistry2.type; nothing is cached here.
 */
object InterfaceTypeTwoRegistry2Companion {
  val `type`: ObjectType
    get() = InterfaceTypeTwoRegistry2.type

  fun get(): ObjectType = InterfaceTypeTwoRegistry2.type
}
