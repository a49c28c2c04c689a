package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PairedInterfaceObjectType: each read forwards to PairedInterfaceObjectType.objectType; nothing is cached here.
 */
object PairedInterfaceObjectTypeCompanion {
  fun get(): ObjectType = PairedInterfaceObjectType.objectType
}
