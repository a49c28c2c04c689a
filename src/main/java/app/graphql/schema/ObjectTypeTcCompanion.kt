package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTc: each read forwards to ObjectTypeTc.objectType; nothing is cached here.
 */
object ObjectTypeTcCompanion {
  val `type`: ObjectType
    get() = ObjectTypeTc.objectType
}
