package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of DualInterfaceObjectType: each read forwards to DualInterfaceObjectType.objectType; nothing is cached here.
 */
object DualInterfaceObjectTypeCompanion {
  fun get(): ObjectType = DualInterfaceObjectType.objectType
}
