package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of InterfaceTypeSn: each read forwards to InterfaceTypeSn.objectType; nothing is cached here.
 */
object InterfaceTypeSnCompanion {
  fun get(): ObjectType = InterfaceTypeSn.objectType
}
