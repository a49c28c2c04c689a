package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefB: each read forwards to ObjectTypeDefB.type; nothing is cached here.
 */
object ObjectTypeDefBCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefB.type
}
