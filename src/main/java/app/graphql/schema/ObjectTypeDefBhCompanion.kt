package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefBh: each read forwards to ObjectTypeDefBh.type; nothing is cached here.
 */
object ObjectTypeDefBhCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefBh.type
}
