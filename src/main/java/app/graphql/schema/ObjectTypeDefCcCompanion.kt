package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefCc: each read forwards to ObjectTypeDefCc.type; nothing is cached here.
 */
object ObjectTypeDefCcCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefCc.type
}
