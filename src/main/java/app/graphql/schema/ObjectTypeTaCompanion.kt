package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTa: each read forwards to ObjectTypeTa.objectType; nothing is cached here.
 */
object ObjectTypeTaCompanion {
  val `type`: ObjectType
    get() = ObjectTypeTa.objectType
}
