package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefAp: each read forwards to ObjectTypeDefAp.type; nothing is cached here.
 */
object ObjectTypeDefApCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefAp.type
}
