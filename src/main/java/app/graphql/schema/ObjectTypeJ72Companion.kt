package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeJ72: each read forwards to ObjectTypeJ72.type; nothing is cached here.
 */
object ObjectTypeJ72Companion {
  val `type`: ObjectType
    get() = ObjectTypeJ72.type
}
