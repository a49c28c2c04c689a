package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeSo: each read forwards to ObjectTypeSo.objectType; nothing is cached here.
 */
object ObjectTypeSoCompanion {
  val `type`: ObjectType
    get() = ObjectTypeSo.objectType
}
