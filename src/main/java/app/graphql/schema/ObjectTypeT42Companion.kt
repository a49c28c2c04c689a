package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeT42: each read forwards to ObjectTypeT42.objectType; nothing is cached here.
 */
object ObjectTypeT42Companion {
  fun get(): ObjectType = ObjectTypeT42.objectType
}
