package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeIl: each read forwards to ObjectTypeIl.type; nothing is cached here.
 */
object ObjectTypeIlCompanion {
  val `type`: ObjectType
    get() = ObjectTypeIl.type
}
