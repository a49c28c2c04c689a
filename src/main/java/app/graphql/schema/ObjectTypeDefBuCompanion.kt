package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefBu: each read forwards to ObjectTypeDefBu.type; nothing is cached here.
 */
object ObjectTypeDefBuCompanion {
  fun get(): ObjectType = ObjectTypeDefBu.type
}
