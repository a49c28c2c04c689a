package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeS8: each read forwards to ObjectTypeS8.objectType; nothing is cached here.
 */
object ObjectTypeS8Companion {
  fun get(): ObjectType = ObjectTypeS8.objectType
}
