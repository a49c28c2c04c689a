package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeSx: each read forwards to ObjectTypeSx.objectType; nothing is cached here.
 */
object ObjectTypeSxCompanion {
  val `type`: ObjectType
    get() = ObjectTypeSx.objectType
}
