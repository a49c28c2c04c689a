package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefBa: each read forwards to ObjectTypeDefBa.type; nothing is cached here.
 */
object ObjectTypeDefBaCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefBa.type
}
