package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeNodeAlt: each read forwards to ObjectTypeNodeAlt.type; nothing is cached here.
 */
object ObjectTypeNodeAltCompanion {
  val `type`: ObjectType
    get() = ObjectTypeNodeAlt.type
}
