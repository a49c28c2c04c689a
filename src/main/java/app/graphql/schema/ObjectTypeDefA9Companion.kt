package app.graphql.schema

import com.apollographql.apollo3.api.ObjectType

/**
 * Companion of ObjectTypeDefA9: each read forwards to ObjectTypeDefA9.type; nothing is cached here.
 */
object ObjectTypeDefA9Companion {
  val `type`: ObjectType
    get() = ObjectTypeDefA9.type
}
