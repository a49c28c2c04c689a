package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of SharedInterfaceObjectType: each read forwards to SharedInterfaceObjectType.objectType; nothing is cached here.
 */
object SharedInterfaceObjectTypeCompanion {
  fun get(): ObjectType = SharedInterfaceObjectType.objectType
}
