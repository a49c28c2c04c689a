package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeKh: each read forwards to ObjectTypeKh.type; nothing is cached here.
 */
object PinotObjectTypeHolderJh {
  fun get(): ObjectType = ObjectTypeKh.type
}
