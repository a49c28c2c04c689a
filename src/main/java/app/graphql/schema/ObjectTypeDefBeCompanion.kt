package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefBe: each read forwards to ObjectTypeDefBe.type; nothing is cached here.
 */
object ObjectTypeDefBeCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefBe.type
}
