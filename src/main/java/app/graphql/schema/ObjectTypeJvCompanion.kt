package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeJv: each read forwards to ObjectTypeJv.type; nothing is cached here.
 */
object ObjectTypeJvCompanion {
  fun get(): ObjectType = ObjectTypeJv.type
}
