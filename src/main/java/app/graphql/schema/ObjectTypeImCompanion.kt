package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeIm: each read forwards to ObjectTypeIm.type; nothing is cached here.
 */
object ObjectTypeImCompanion {
  fun get(): ObjectType = ObjectTypeIm.type
}
