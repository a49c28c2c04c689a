package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeHv: each read forwards to ObjectTypeHv.type; nothing is cached here.
 */
object ObjectTypeHvCompanion {
  fun get(): ObjectType = ObjectTypeHv.type
}
