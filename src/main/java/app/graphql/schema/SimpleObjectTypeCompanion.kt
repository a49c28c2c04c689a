package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of SimpleObjectType: each read forwards to SimpleObjectType.objectType; nothing is cached here.
 */
object SimpleObjectTypeCompanion {
  val `type`: ObjectType
    get() = SimpleObjectType.objectType
}
