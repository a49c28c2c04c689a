package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of DualFieldObjectType: each read forwards to DualFieldObjectType.objectType; nothing is cached here.
 */
object DualFieldObjectTypeCompanion {
  fun get(): ObjectType = DualFieldObjectType.objectType
}
