package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeTw: each read forwards to ObjectTypeTw.objectType; nothing is cached here.
 */
object ObjectTypeTwCompanion {
  val `type`: ObjectType
    get() = ObjectTypeTw.objectType
}
