package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of MinimalObjectType: each read forwards to MinimalObjectType.objectType; nothing is cached here.
 */
object MinimalObjectTypeCompanion {
  fun get(): ObjectType = MinimalObjectType.objectType
}
