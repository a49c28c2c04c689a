package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of SingleRelatedObjectType: each read forwards to SingleRelatedObjectType.objectType; nothing is cached here.
 */
object SingleRelatedObjectTypeCompanion {
  val `type`: ObjectType
    get() = SingleRelatedObjectType.objectType
}
