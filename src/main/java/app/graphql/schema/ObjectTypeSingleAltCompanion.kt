package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeSingleAlt: each read forwards to ObjectTypeSingleAlt.type; nothing is cached here.
 */
object ObjectTypeSingleAltCompanion {
  val `type`: ObjectType
    get() = ObjectTypeSingleAlt.type
}
