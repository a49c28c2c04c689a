package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of FlaggedObjectType: each read forwards to FlaggedObjectType.objectType; nothing is cached here.
 */
object FlaggedObjectTypeCompanion {
  val `type`: ObjectType
    get() = FlaggedObjectType.objectType
}
