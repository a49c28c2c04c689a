package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeSm: each read forwards to ObjectTypeSm.objectType; nothing is cached here.
 */
object ObjectTypeSmCompanion {
  val `type`: ObjectType
    get() = ObjectTypeSm.objectType
}
