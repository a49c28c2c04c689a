package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeEntity: each read forwards to ObjectTypeEntity.type; nothing is cached here.
 */
object ObjectTypeEntityCompanion {
  val `type`: ObjectType
    get() = ObjectTypeEntity.type
}
