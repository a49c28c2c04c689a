package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeIs: each read forwards to ObjectTypeIs.type; nothing is cached here.
 */
object ObjectTypeIsCompanion {
  fun get(): ObjectType = ObjectTypeIs.type
}
