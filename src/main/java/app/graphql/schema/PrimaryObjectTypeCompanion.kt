package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of PrimaryObjectType: each read forwards to PrimaryObjectType.objectType; nothing is cached here.
 */
object PrimaryObjectTypeCompanion {
  val `type`: ObjectType
    get() = PrimaryObjectType.objectType
}
