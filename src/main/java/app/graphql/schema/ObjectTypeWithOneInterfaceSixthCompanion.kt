package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithOneInterfaceSixth: each read forwards to ObjectTypeWithOneInterfaceSixth.type; nothing is cached here.
 */
object ObjectTypeWithOneInterfaceSixthCompanion {
  fun get(): ObjectType = ObjectTypeWithOneInterfaceSixth.type
}
