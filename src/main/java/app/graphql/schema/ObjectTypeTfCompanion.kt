package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTf: each read forwards to ObjectTypeTf.objectType; nothing is cached here.
 */
object ObjectTypeTfCompanion {
  val `type`: ObjectType
    get() = ObjectTypeTf.objectType
}
