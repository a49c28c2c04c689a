package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeSr: each read forwards to ObjectTypeSr.objectType; nothing is cached here.
 */
object ObjectTypeSrCompanion {
  val `type`: ObjectType
    get() = ObjectTypeSr.objectType
}
