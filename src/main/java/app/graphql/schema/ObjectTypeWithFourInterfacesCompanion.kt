package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithFourInterfaces: each read forwards to ObjectTypeWithFourInterfaces.type; nothing is cached here.
 */
object ObjectTypeWithFourInterfacesCompanion {
  fun get(): ObjectType = ObjectTypeWithFourInterfaces.type
}
