package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefAr: each read forwards to ObjectTypeDefAr.type; nothing is cached here.
 */
object ObjectTypeDefArCompanion {
  val `type`: ObjectType
    get() = ObjectTypeDefAr.type
}
