package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of CompositeObjectType: each read forwards to CompositeObjectType.objectType; nothing is cached here.
 */
object CompositeObjectTypeCompanion {
  fun get(): ObjectType = CompositeObjectType.objectType
}
