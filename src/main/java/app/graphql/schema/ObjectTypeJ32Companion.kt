package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeJ32: each read forwards to ObjectTypeJ32.type; nothing is cached here.
 */
object ObjectTypeJ32Companion {
  fun get(): ObjectType = ObjectTypeJ32.type
}
