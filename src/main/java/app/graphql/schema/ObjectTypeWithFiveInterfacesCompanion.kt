package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithFiveInterfaces: each read forwards to ObjectTypeWithFiveInterfaces.type; nothing is cached here.
 */
object ObjectTypeWithFiveInterfacesCompanion {
  fun get(): ObjectType = ObjectTypeWithFiveInterfaces.type
}
