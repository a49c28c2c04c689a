package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeCoreAlt: each read forwards to ObjectTypeCoreAlt.type; nothing is cached here.
 */
object ObjectTypeCoreAltCompanion {
  val `type`: ObjectType
    get() = ObjectTypeCoreAlt.type
}
