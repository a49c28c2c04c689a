package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTg: each read forwards to ObjectTypeTg.objectType; nothing is cached here.
 */
object ObjectTypeTgCompanion {
  val `type`: ObjectType
    get() = ObjectTypeTg.objectType
}
