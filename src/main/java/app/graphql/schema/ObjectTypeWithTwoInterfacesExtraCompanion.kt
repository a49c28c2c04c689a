package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithTwoInterfacesExtra: each read forwards to ObjectTypeWithTwoInterfacesExtra.type; nothing is cached here.
 */
object ObjectTypeWithTwoInterfacesExtraCompanion {
  fun get(): ObjectType = ObjectTypeWithTwoInterfacesExtra.type
}
