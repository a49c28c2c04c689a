package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefCm: each read forwards to ObjectTypeDefCm.type; nothing is cached here.
 */
object ObjectTypeDefCmCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefCm.type
}
