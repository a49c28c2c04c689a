package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefB4: each read forwards to ObjectTypeDefB4.type; nothing is cached here.
 */
object ObjectTypeDefB4Companion {
  fun get(): ObjectType = ObjectTypeDefB4.type
}
