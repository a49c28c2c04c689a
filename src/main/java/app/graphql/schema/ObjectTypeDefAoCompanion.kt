package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefAo: each read forwards to ObjectTypeDefAo.type; nothing is cached here.
 */
object ObjectTypeDefAoCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefAo.type
}
