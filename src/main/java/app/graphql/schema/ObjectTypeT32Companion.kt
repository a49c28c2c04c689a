package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeT32: each read forwards to ObjectTypeT32.objectType; nothing is cached here.
 */
object ObjectTypeT32Companion {
  fun get(): ObjectType = ObjectTypeT32.objectType
}
