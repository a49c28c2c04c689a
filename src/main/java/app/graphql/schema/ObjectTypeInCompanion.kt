package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeIn: each read forwards to ObjectTypeIn.type; nothing is cached here.
 */
object ObjectTypeInCompanion {
  val `type`: ObjectType
    get() = ObjectTypeIn.type
}
