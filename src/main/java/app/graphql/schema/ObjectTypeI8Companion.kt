package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeI8: each read forwards to ObjectTypeI8.type; nothing is cached here.
 */
object ObjectTypeI8Companion {
  val `type`: ObjectType
    get() = ObjectTypeI8.type
}
