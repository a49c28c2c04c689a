package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTu: each read forwards to ObjectTypeTu.objectType; nothing is cached here.
 */
object ObjectTypeTuCompanion {
  val `type`: ObjectType
    get() = ObjectTypeTu.objectType
}
