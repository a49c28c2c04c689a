package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of EntityObjectType: each read forwards to EntityObjectType.objectType; nothing is cached here.
 */
object EntityObjectTypeCompanion {
  val `type`: ObjectType
    get() = EntityObjectType.objectType
}
