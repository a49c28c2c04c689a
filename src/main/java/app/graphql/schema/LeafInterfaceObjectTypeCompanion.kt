package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of LeafInterfaceObjectType: each read forwards to LeafInterfaceObjectType.objectType; nothing is cached here.
 */
object LeafInterfaceObjectTypeCompanion {
  fun get(): ObjectType = LeafInterfaceObjectType.objectType
}
