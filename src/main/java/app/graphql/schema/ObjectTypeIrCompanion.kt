package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeIr: each read forwards to ObjectTypeIr.type; nothing is cached here.
 */
object ObjectTypeIrCompanion {
  val `type`: ObjectType
    get() = ObjectTypeIr.type
}
