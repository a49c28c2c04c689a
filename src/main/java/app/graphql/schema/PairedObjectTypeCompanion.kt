package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PairedObjectType: each read forwards to PairedObjectType.objectType; nothing is cached here.
 */
object PairedObjectTypeCompanion {
  fun get(): ObjectType = PairedObjectType.objectType
}
