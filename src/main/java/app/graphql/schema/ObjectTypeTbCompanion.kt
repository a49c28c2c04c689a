package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTb: each read forwards to ObjectTypeTb.objectType; nothing is cached here.
 */
object ObjectTypeTbCompanion {
  val `type`: ObjectType
    get() = ObjectTypeTb.objectType
}
