package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeIq: each read forwards to ObjectTypeIq.type; nothing is cached here.
 */
object ObjectTypeIqCompanion {
  fun get(): ObjectType = ObjectTypeIq.type
}
