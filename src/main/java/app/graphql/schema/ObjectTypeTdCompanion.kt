package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTd: each read forwards to ObjectTypeTd.objectType; nothing is cached here.
 */
object ObjectTypeTdCompanion {
  val `type`: ObjectType
    get() = ObjectTypeTd.objectType
}
