package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefAm: each read forwards to ObjectTypeDefAm.type; nothing is cached here.
 */
object ObjectTypeDefAmCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefAm.type
}
