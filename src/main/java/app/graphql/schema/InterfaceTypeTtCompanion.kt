package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of InterfaceTypeTt: each read forwards to InterfaceTypeTt.objectType; nothing is cached here.
 */
object InterfaceTypeTtCompanion {
  fun get(): ObjectType = InterfaceTypeTt.objectType
}
