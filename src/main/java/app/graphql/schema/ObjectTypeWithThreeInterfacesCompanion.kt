package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithThreeInterfaces: each read forwards to ObjectTypeWithThreeInterfaces.type; nothing is cached here.
 */
object ObjectTypeWithThreeInterfacesCompanion {
  fun get(): ObjectType = ObjectTypeWithThreeInterfaces.type
}
