package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeWithThreeInterfacesExtra: each read forwards to ObjectTypeWithThreeInterfacesExtra.type; nothing is cached here.
 */
object ObjectTypeWithThreeInterfacesExtraCompanion {
  fun get(): ObjectType = ObjectTypeWithThreeInterfacesExtra.type
}
