package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeI62: each read forwards to ObjectTypeI62.type; nothing is cached here.
 */
object ObjectTypeI62Companion {
  val `type`: ObjectType
    get() = ObjectTypeI62.type
}
