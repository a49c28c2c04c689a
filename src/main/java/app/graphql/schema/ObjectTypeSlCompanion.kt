package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeSl: each read forwards to ObjectTypeSl.objectType; nothing is cached here.
 */
object ObjectTypeSlCompanion {
  val `type`: ObjectType
    get() = ObjectTypeSl.objectType
}
